/*
 * Copies a NewsRecFragment's arguments into its @Autowired fields when ARouter calls inject: the
 * int under "type" goes to channelType, and the parcelable under "channel" goes to channel.
 */
package com.solmelio.gansu.news.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.dao.model.response.ChannelBean;

public class NewsRecFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsRecFragment substitute = (NewsRecFragment)target;
    // Bundle.getInt returns 0 when "type" is absent, which replaces the field's -1 default.
    substitute.channelType = substitute.getArguments().getInt("type");
    substitute.channel = (com.solmelio.gansu.dao.model.response.ChannelBean) substitute.getArguments().getParcelable("channel");
  }
}
