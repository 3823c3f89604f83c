/*
 * Serializable holder for one line entry of a subscription: the constructor takes every field at
 * once, and each field then has its own getter and setter, with no checks or conversion between
 * them.
 */
package es.renletia.emtingsdk.appBus_services.response_objects.lines;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be written with Java serialization; every field is a
 * String or boolean, so all of them are included.
 */
public class BusLineSubscriptionObject implements Serializable {

    private String dayType;
    private String lineColor;
    private String lineForecolor;
    private String lineNumber;
    private String line;
    private boolean active;
    /**
     * from and to are kept as raw strings; nothing here parses them or checks their order, so any
     * format the caller passes is stored unchanged.
     */
    private String from;
    private String to;
    private boolean anyTime;

    /**
     * The nine arguments are stored in declaration order; several neighbours are Strings, so
     * swapping two of them, such as lineColor and lineForecolor, still compiles.
     */
    public BusLineSubscriptionObject(String dayType, String lineColor, String lineForecolor, String lineNumber, String line, boolean active, String from, String to, boolean anyTime) {
        this.dayType = dayType;
        this.lineColor = lineColor;
        this.lineForecolor = lineForecolor;
        this.lineNumber = lineNumber;
        this.line = line;
        this.active = active;
        this.from = from;
        this.to = to;
        this.anyTime = anyTime;
    }

    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public String getLineColor() {
        return lineColor;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public String getLineForecolor() {
        return lineForecolor;
    }

    public void setLineForecolor(String lineForecolor) {
        this.lineForecolor = lineForecolor;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public boolean isAnyTime() {
        return anyTime;
    }

    public void setAnyTime(boolean anyTime) {
        this.anyTime = anyTime;
    }
}
