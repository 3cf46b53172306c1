/*
 * Plain holder of weather readings kept as display strings and filled through its setters. Only
 * getDayAndNightTemp computes anything: it orders the day and night temperatures into a range.
 */
package com.calmemex.common_map.bean;

/**
 * 转化为易于用户查看的天气类
 */
public class WeatherLive {

    private String weather;
    private String temperature;
    private String winds;

    private String city;

    private String mReportTime;

    private String windDir;

    /**
     * The inner and outer humidity and temperature values are stored as given; no unit is added to
     * them, unlike the day/night pair in getDayAndNightTemp.
     */
    private String innerWetDegree;
    private String outWetDegree;
    private String  innerTemperature;
    private String outTemperature;
    private String dayTemp;
    private String nightTemp;

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWinds() {
        return winds;
    }

    public void setWinds(String winds) {
        this.winds = winds;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getmReportTime() {
        return mReportTime;
    }

    public void setmReportTime(String mReportTime) {
        this.mReportTime = mReportTime;
    }

    public String getWindDir() {
        return windDir;
    }

    public void setWindDir(String windDir) {
        this.windDir = windDir;
    }

    public String getInnerWetDegree() {
        return innerWetDegree;
    }

    public void setInnerWetDegree(String innerWetDegree) {
        this.innerWetDegree = innerWetDegree;
    }

    public String getOutWetDegree() {
        return outWetDegree;
    }

    public void setOutWetDegree(String outWetDegree) {
        this.outWetDegree = outWetDegree;
    }

    public String getInnerTemperature() {
        return innerTemperature;
    }

    public void setInnerTemperature(String innerTemperature) {
        this.innerTemperature = innerTemperature;
    }

    public String getOutTemperature() {
        return outTemperature;
    }

    public void setOutTemperature(String outTemperature) {
        this.outTemperature = outTemperature;
    }

    public String getDayTemp() {
        return dayTemp;
    }

    public void setDayTemp(String dayTemp) {
        this.dayTemp = dayTemp;
    }

    public String getNightTemp() {
        return nightTemp;
    }

    public void setNightTemp(String nightTemp) {
        this.nightTemp = nightTemp;
    }

    /**
     * Parses both strings only to compare them, then joins them low to high with ℃ signs, so day
     * "30" and night "22" give "22℃ - 30℃". Equal values return the empty string. A null or
     * unparsable value also returns it, because the parse exception is caught.
     */
    public String getDayAndNightTemp(){
        try {
            double dayTemp = Double.parseDouble(this.dayTemp);
            double nightTemp = Double.parseDouble(this.nightTemp);
            // The result uses the stored strings, not the parsed doubles, so values like "30.0" or
            // "-5" appear exactly as they were set.
            if (dayTemp < nightTemp)return this.dayTemp+"℃"+" - " +this.nightTemp+"℃";
            else if (dayTemp > nightTemp) return this.nightTemp+"℃"+" - " +this.dayTemp+"℃";
            else return "";
        }catch (Exception e){
            return "";
        }

    }
}
