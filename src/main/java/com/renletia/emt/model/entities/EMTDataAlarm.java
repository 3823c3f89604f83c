/*
 * Mutable alarm record with stop id, line name, an active flag that starts false, and
 * anticipation, start and repeat times, all kept as unparsed strings.
 */
package com.renletia.emt.model.entities;

public class EMTDataAlarm
{
	/**
	 * idStop and lineName have package access, so code in the same package can set them without
	 * the setters.
	 */
	String idStop;
	private String timeAnticipate;
	private String initTime;
	private String repeatTime;
    boolean isActive = false;
	String lineName;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

	public String getLineName() {
		return lineName;
	}

	public void setLineName(String lineName) {
		this.lineName = lineName;
	}

	public String getTimeAnticipate()
	{
		return timeAnticipate;
	}

	public void setTimeAnticipate(String timeAnticipate)
	{
		this.timeAnticipate = timeAnticipate;
	}

	public String getInitTime()
	{
		return initTime;
	}

	public void setInitTime(String initTime)
	{
		this.initTime = initTime;
	}

	public String getRepeatTime()
	{
		return repeatTime;
	}

	public void setRepeatTime(String repeatTime)
	{
		this.repeatTime = repeatTime;
	}

	public String getIdStop()
    {
        return idStop;
    }

    public void setIdStop(String idStop)
    {
        this.idStop = idStop;
    }
}
