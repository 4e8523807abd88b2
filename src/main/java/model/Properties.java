package model;

public class Properties {

    public static final String APP_NAME = "HandyBulkSMS-Lite";
}
