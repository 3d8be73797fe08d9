package com.selbelor.youtudriver.Bean;

/**
 * One week or month offered by the statistics date pickers. Dates are text, e.g. "2019-03-04" for a
 * week and "2019-3" for a month.
 */
public class WeekInfo {

    /**
     * e.g. "第1周".
     */
    private String title;
    private String startDate;
    private String endDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
