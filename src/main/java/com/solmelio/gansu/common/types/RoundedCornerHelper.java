/*
 * Gives a host View rounded or circular corners and an optional border by drawing masks over what
 * the view has already drawn. The host must call init with its attributes first, since init
 * creates the path, rect, region and paint that the other methods use. onSizeChanged must then run
 * so that clipPath matches the view's size before draw. draw strokes clipPath and erases
 * everything outside it, while updateStrokeColor resolves a border color from the view's current
 * states.
 */
package com.solmelio.gansu.common.types;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.solmelio.gansu.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆角裁切工具类
 * 可以直接实例化 在自定义View中作为成员变量 在那个View中执行对应的方法
 * 这样就可以实现圆角 而又不会影响到功能的继承
 * 圆角可以在xml中配置
 */
public class RoundedCornerHelper {
    public int strokeWidth;//描边宽度
    public int strokeColor;//描边颜色
    public int defaultStrokeColor;//默认的描边颜色
    public ColorStateList strokeColorStateList;//描边颜色(与View状态绑定)
    /**
     * Holds eight values, an x and y radius per corner in the order top-left, top-right,
     * bottom-right, bottom-left, which is the layout Path.addRoundRect expects.
     */
    public float[] cornerRadii = new float[8];
    public boolean roundAsCircle = false;//圆切
    public boolean clipBackground = false;//裁切background
    public Paint strokePaint;//画笔
    /**
     * Set to (0,0,w,h) in onSizeChanged, so the clip path uses the view's own coordinates.
     */
    public RectF contentRect;//记录本View的位置和大小
    public Path clipPath;//裁切路径
    public Region clipRegion;
    public boolean visibleFlag;
    public StateListener stateListener;

    /**
     * 初始化
     */
    public void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);//得到属性集合

        roundAsCircle = ta.getBoolean(R.styleable.RCAttrs_round_as_circle, false);//从集合中拿到Attrs中的值

        strokeColorStateList = ta.getColorStateList(R.styleable.RCAttrs_stroke_color);
        if (strokeColorStateList != null) {
            strokeColor = strokeColorStateList.getDefaultColor();
            defaultStrokeColor = strokeColorStateList.getDefaultColor();
        } else {
            strokeColor = Color.WHITE;
            defaultStrokeColor = Color.WHITE;
        }
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RCAttrs_stroke_width, 0);

        clipBackground = ta.getBoolean(R.styleable.RCAttrs_clip_background,//从集合中得到Attrs中的boolean
                false);

        int radius = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner, 0);//获得圆角的值
        // Each corner falls back to round_corner; for example, round_corner 10px with only
        // round_corner_top_left 0 gives radii 0,10,10,10.
        int topLeftRadius = ta.getDimensionPixelSize
                (R.styleable.RCAttrs_round_corner_top_left, radius);
        int topRightRadius = ta.getDimensionPixelSize
                (R.styleable.RCAttrs_round_corner_top_right, radius);
        int bottomLeftRadius = ta.getDimensionPixelSize
                (R.styleable.RCAttrs_round_corner_bottom_left, radius);
        int bottomRightRadius = ta.getDimensionPixelSize
                (R.styleable.RCAttrs_round_corner_bottom_right, radius);
        // Recycled only after every attribute is read, because a recycled TypedArray cannot be
        // used.
        ta.recycle();

        cornerRadii[1] = cornerRadii[0] = topLeftRadius;
        cornerRadii[3] = cornerRadii[2] = topRightRadius;
        cornerRadii[5] = cornerRadii[4] = bottomRightRadius;
        cornerRadii[7] = cornerRadii[6] = bottomLeftRadius;

        contentRect = new RectF();
        clipPath = new Path();
        clipRegion = new Region();
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);//画笔设置为抗锯齿 在边界会减少锯齿
    }

    public void updateStrokeColor(View view){
        // Only views implementing StrokeColorView are handled; all other views are left untouched.
        if(view instanceof StrokeColorView){
            List<Integer> stateList = new ArrayList<>();

            if(view instanceof Checkable){
                stateList.add(android.R.attr.state_checkable);
                if(((Checkable) view).isChecked()){
                    stateList.add(android.R.attr.state_checked);
                }
            }
            if (view.isEnabled()) { //是否是可用的
                stateList.add(android.R.attr.state_enabled);
            }
            if (view.isFocused()) { //是否获取焦点
                stateList.add(android.R.attr.state_focused);
            }
            if (view.isPressed()) { //是否按下
                stateList.add(android.R.attr.state_pressed);
            }
            if (view.isHovered()) {//是否悬停
                stateList.add(android.R.attr.state_hovered);
            }
            if (view.isSelected()) { //是否已被选择
                stateList.add(android.R.attr.state_selected);
            }
            if (view.isActivated()) {//是否激活或反激活
                stateList.add(android.R.attr.state_activated);
            }
            //是否处于窗口焦点
            if (view.hasWindowFocus()) {
                stateList.add(android.R.attr.state_window_focused);
            }

            // Only a stateful list is resolved: the collected state set is matched against it, and
            // defaultStrokeColor is used when no item matches.
            if(strokeColorStateList != null && strokeColorStateList.isStateful()){
                int[] stateSet = new int[stateList.size()];
                for(int i=0;i<stateList.size();i++){
                    stateSet[i] = stateList.get(i);
                }
                int color = strokeColorStateList.getColorForState(stateSet,defaultStrokeColor);
                ((StrokeColorView)view).setStrokeColor(color);
            }
        }
    }

    /**
     * 画线和裁切
     */
    public void draw(Canvas canvas){
        if(strokeWidth > 0){
            // Erases a band twice the stroke width centred on the path, then paints the border
            // over it. The outer half is cut by the mask below, so strokeWidth 3 leaves a 3px
            // border inside the edge.
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            strokePaint.setColor(Color.WHITE);
            strokePaint.setStrokeWidth(strokeWidth * 2);
            strokePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath,strokePaint);//在画布上画一条路径

            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            strokePaint.setColor(strokeColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath,strokePaint);
        }
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.FILL);
        // Both branches remove pixels outside clipPath: up to API 27 by keeping only pixels under
        // the filled path, and later by erasing the view rectangle minus the path.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1){
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(clipPath, strokePaint);
        }else {
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path invertPath = new Path();
            invertPath.addRect(0,0,(int)contentRect.width(),(int)contentRect.height(),Path.Direction.CW);
            invertPath.op(clipPath,Path.Op.DIFFERENCE);
            canvas.drawPath(invertPath, strokePaint);
        }
    }

    /**
     * 尺寸变化时调用
     */
    public void onSizeChanged(View view,int w,int h){//这里的view是用了这个类的一个view
        contentRect.set(0,0,w,h);
        updateClipPath(view);
    }

    public void updateClipPath(View view){//这里是传进来用了这个类的view，然后做处理
        int w = (int)contentRect.width();//拿到模块的宽和高
        int h = (int)contentRect.height();

        // Inset by padding, so the shape follows the content area and padded space falls outside
        // the clip.
        RectF innerRectF = new RectF();//获取出View中真正的内容尺寸
        innerRectF.left = view.getPaddingLeft();
        innerRectF.top = view.getPaddingTop();
        innerRectF.right = w - view.getPaddingRight();
        innerRectF.bottom = h - view.getPaddingBottom();

        clipPath.reset();//重置裁切路径

        if(roundAsCircle){//圆
            // The circle radius is half the shorter inner side, but the centre is the whole view's
            // centre with integer division; for example, w 100 and h 60 without padding give
            // radius 30 at (50,30).
            float radius = innerRectF.width() >= innerRectF.height() ? innerRectF.height() : innerRectF.width();
            radius /= 2;
            PointF center = new PointF(w/2, h/2);

            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1){
                clipPath.addCircle(center.x,center.y,radius,Path.Direction.CW);
                // Adds move-only points at the view's top-left and bottom-right corners; they add
                // no drawn edges.
                clipPath.moveTo(0,0);
                clipPath.moveTo(w,h);
            }else {
                clipPath.moveTo(innerRectF.left,center.y - radius);
                // center.y - radius + radius equals center.y, so both branches place the circle at
                // the same centre.
                clipPath.addCircle(center.x,center.y - radius + radius,radius,Path.Direction.CW);
            }

        }else {
            clipPath.addRoundRect(innerRectF, cornerRadii, Path.Direction.CW);
        }

        // clipRegion receives the area of clipPath limited to the padded inner rectangle.
        Region widgetRegion = new Region((int)innerRectF.left,(int)innerRectF.top, (int)innerRectF.right,(int) innerRectF.bottom);
        clipRegion.setPath(clipPath,widgetRegion);
    }

    public interface StateListener {
        void onStateChanged(View view, boolean visible);

    }
}
