/*
 * Copies three string extras from the target activity's launching intent into its fields during
 * ARouter injection. The "cId" extra goes into columnId. A SerializationService is also looked up
 * on each call.
 */
package com.solmelio.gansu.news.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a TopicListActivity.
    TopicListActivity substitute = (TopicListActivity)target;
    substitute.contentId = substitute.getIntent().getStringExtra("contentId");
    substitute.columnId = substitute.getIntent().getStringExtra("cId");
    substitute.contentType = substitute.getIntent().getStringExtra("contentType");
  }
}
