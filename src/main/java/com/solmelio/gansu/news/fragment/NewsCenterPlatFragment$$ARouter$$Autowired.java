/*
 * Fills NewsCenterPlatFragment's @Autowired fields from its arguments. It copies the int under
 * "type" into channelType and the parcelable under "channel" into channel. The target's arguments
 * must be non-null.
 */
package com.solmelio.gansu.news.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.dao.model.response.ChannelBean;

public class NewsCenterPlatFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsCenterPlatFragment substitute = (NewsCenterPlatFragment)target;
    substitute.channelType = substitute.getArguments().getInt("type");
    substitute.channel = substitute.getArguments().getParcelable("channel");
  }
}
