/*
 * Wraps a list of Coordinates; the getter returns the field itself, which is null until assigned.
 */
package com.renletia.emt.model.entities;

import java.util.ArrayList;

public class Geometries {

	private ArrayList<Coordinates> geometries;

	public Geometries()
	{
		super();
	}

	public ArrayList<Coordinates> getGeometries()
	{
		return this.geometries;
	}

}
