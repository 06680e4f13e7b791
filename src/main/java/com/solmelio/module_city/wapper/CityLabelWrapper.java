/*
 * Contract for fetching labels: the presenter sends one request and the view receives the
 * CityLabelResponse through resultCityLable.
 */
package com.solmelio.module_city.wapper;

import com.solmelio.module_city.params.CityLabelParams;
import com.solmelio.module_city.response.CityLabelResponse;

public interface CityLabelWrapper {

    interface View {
        void setPresenter(Presenter presenter);

        void resultCityLable(CityLabelResponse response);
    }

    interface Presenter {
        void requestCityLabel(CityLabelParams params);
    }
}
