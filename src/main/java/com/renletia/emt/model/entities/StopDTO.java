/*
 * Public-field stop record: position, ids, description, two times, distance and favorite flag.
 */
package com.renletia.emt.model.entities;

public class StopDTO
{
	public double x;
	public double y;
	public String idStop;
	public String numberStop;
	public String descStop;
	public String time1;
	public String time2;
	public String checkIn;
	public int distance;
	public boolean isFavorite;
}
