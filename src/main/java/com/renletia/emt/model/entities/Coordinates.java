/*
 * Holds x and y as public strings, also readable through getters.
 */
package com.renletia.emt.model.entities;

public class Coordinates{
	public String x;
	public String y;

	public Coordinates()
	{
		super();
	}

	public String getX()
	{
		return x;
	}

	public String getY()
	{
		return y;
	}
}
