/*
 * Requests the city service's label list and passes each reply to the view. The listener ignores
 * the path and casts every reply to CityLabelResponse, which holds only while label requests are
 * all this presenter sends.
 */
package com.solmelio.module_city.persenter;

import android.content.Context;

import com.solmelio.module_city.params.CityLabelParams;
import com.solmelio.module_city.response.CityLabelResponse;
import com.solmelio.module_city.wapper.CityLabelWrapper;

public class CityLabelPresenter extends CityPresenter implements CityLabelWrapper.Presenter {

    public CityLabelPresenter(Context context, CityLabelWrapper.View view) {
        super(context, (path, response) -> view.resultCityLable((CityLabelResponse) response));
    }

    @Override
    public void requestCityLabel(CityLabelParams params) {
        request(LABELS, params, CityLabelResponse.class);
    }
}
