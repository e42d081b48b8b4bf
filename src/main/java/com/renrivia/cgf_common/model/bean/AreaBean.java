package com.renrivia.cgf_common.model.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * A province of the bundled province.json, with its cities and each city's areas.
 */
public class AreaBean implements IPickerViewData {

    private String name;
    private List<CityBean> cityList;

    public AreaBean() {
    }

    public AreaBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * The text a picker shows for this province.
     */
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
