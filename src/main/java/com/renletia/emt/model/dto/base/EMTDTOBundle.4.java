package com.renletia.emt.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import com.renletia.emt.model.dto.POIDTO;
import com.renletia.emt.model.dto.POITypeDTO;
import com.renletia.emt.model.dto.StopDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable request and response DTOs for stop and point-of-interest queries.
 * Each nullable field is written to the parcel behind a presence byte (1 = present, 0 = absent).
 */
public class EMTDTOBundle
{
	/**
	 * Request for the stops around a coordinate
	 */
	public static class BaseGetStopsFromXYRequestDTO implements Parcelable
	{
		private String	idClient;			// client id credential
		private String	passKey;			// password credential
		private Double	latitude;			// latitude of the search center
		private Double	longitude;			// longitude of the search center
		private Integer	radius;				// search radius
		private String	statistics;			// statistics flag
		private String	cultureInfo;		// language for the description text of the message

		/**
		 * Android rebuilds the object through this static field, which must be named CREATOR. It
		 * delegates to the Parcel constructor, so the read order lives only in readFromParcel.
		 */
		public static final Parcelable.Creator<BaseGetStopsFromXYRequestDTO>	CREATOR =
			 new Parcelable.Creator<BaseGetStopsFromXYRequestDTO>()
		{
			@Override
			public BaseGetStopsFromXYRequestDTO createFromParcel(Parcel source)
			{
				return new BaseGetStopsFromXYRequestDTO(source);
			}

			@Override
			public BaseGetStopsFromXYRequestDTO[] newArray(int size)
			{
				// Returns an array of nulls of the requested length, which Parcel fills when it
				// unparcels arrays of this type.
				return new BaseGetStopsFromXYRequestDTO[size];
			}
		};

		// Constructors
		public BaseGetStopsFromXYRequestDTO(Parcel parcel)
		{
			// Builds the object straight from the parcel, so the parcel must be positioned at this
			// object's first presence byte.
			this.readFromParcel(parcel);
		}


		public BaseGetStopsFromXYRequestDTO()
		{
			super();
		}

		// Getters and Setters
		public void setIdClient(String idClient)
		{
			this.idClient = idClient;
		}

		public String getIdClient()
		{
			return this.idClient;
		}

		public void setPassKey(String passKey)
		{
			this.passKey = passKey;
		}

		public String getPassKey()
		{
			return this.passKey;
		}

		public void setLatitude(Double latitude)
		{
			this.latitude = latitude;
		}

		public Double getLatitude()
		{
			return this.latitude;
		}

		public void setLongitude(Double longitude)
		{
			this.longitude = longitude;
		}

		public Double getLongitude()
		{
			return this.longitude;
		}

		public void setRadius(Integer radius)
		{
			this.radius = radius;
		}

		public Integer getRadius()
		{
			return this.radius;
		}

		public void setStatistics(String statistics)
		{
			this.statistics = statistics;
		}

		public String getStatistics()
		{
			return this.statistics;
		}

		public void setCultureInfo(String cultureInfo)
		{
			this.cultureInfo = cultureInfo;
		}

		public String getCultureInfo()
		{
			return this.cultureInfo;
		}

		// Parcelable implementation
		@Override
		public int describeContents()
		{
			// 0 means no flattened file descriptors are present.
			return 0;
		}

		/**
		 * Writes every field in a fixed order: presence byte first, then the value only when
		 * non-null. readFromParcel must consume fields in exactly this order, so any field added,
		 * removed or reordered here must be changed there too.
		 */
		@Override
		public void writeToParcel(Parcel parcel, int flags)
		{
			// The null check must come before the write, because writeDouble and writeInt unbox
			// their argument and would throw on a null Double or Integer.
			if (this.idClient != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.idClient);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.passKey != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.passKey);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.latitude != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeDouble(this.latitude);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.longitude != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeDouble(this.longitude);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.radius != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeInt(this.radius);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.statistics != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.statistics);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.cultureInfo != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.cultureInfo);
			}
			else
			{
				parcel.writeByte((byte) 0);

			}
		}

		/**
		 * Reads the fields in the same order writeToParcel wrote them. A field whose byte is not 1
		 * is skipped and no value is consumed. On a new instance that field stays null. On an
		 * instance that already holds data, the earlier value is kept rather than cleared.
		 */
		public void readFromParcel(Parcel parcel)
		{
			// Only a byte of exactly 1 counts as present. Any other byte is read as absent, and
			// the next read starts at the following field's presence byte.
			if (parcel.readByte() == 1)
			{
				this.idClient = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.passKey = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.latitude = parcel.readDouble();
			}
			if (parcel.readByte() == 1)
			{
				this.longitude = parcel.readDouble();
			}
			if (parcel.readByte() == 1)
			{
				this.radius = parcel.readInt();
			}
			if (parcel.readByte() == 1)
			{
				this.statistics = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.cultureInfo = parcel.readString();
			}
		}
	}

	/**
	 * Response holding the stops found near a stop, the center coordinate and a result code and
	 * description. Every field is nullable and travels behind its own presence byte.
	 */
	public static class BaseGetStopsFromStopResponseDTO implements Parcelable
	{
		private Double latitude;
		private Double longitude;
		/**
		 * Null and empty mean different things here. Null is written as presence byte 0 and read
		 * back as null. An empty list is written as presence 1 with a count of 0 and read back as
		 * an empty ArrayList.
		 */
		private List<StopDTO> stops;
		private Integer resultCode;
		private String resultDescription;

		public static final Parcelable.Creator<BaseGetStopsFromStopResponseDTO>	CREATOR =
			 new Parcelable.Creator<BaseGetStopsFromStopResponseDTO>()
		{

			@Override
			public BaseGetStopsFromStopResponseDTO createFromParcel(Parcel source)
			{
				return new BaseGetStopsFromStopResponseDTO(source);
			}

			@Override
			public BaseGetStopsFromStopResponseDTO[] newArray(int size)
			{
				return new BaseGetStopsFromStopResponseDTO[size];
			}
		};

		// Constructors
		public BaseGetStopsFromStopResponseDTO(Parcel parcel)
		{
			this.readFromParcel(parcel);
		}


		public BaseGetStopsFromStopResponseDTO()
		{
			super();
		}

		// Getters and Setters

		public void setLatitude(Double latitude)
		{
			this.latitude = latitude;
		}

		public Double getLatitude()
		{
			return this.latitude;
		}

		public void setLongitude(Double longitude)
		{
			this.longitude = longitude;
		}

		public Double getLongitude()
		{
			return this.longitude;
		}

		public void setStops(List<StopDTO> stops)
		{
			this.stops = stops;
		}

		public List<StopDTO> getStops()
		{
			return this.stops;
		}

		public void setResultCode(Integer resultCode)
		{
			this.resultCode = resultCode;
		}

		public Integer getResultCode()
		{
			return this.resultCode;
		}

		public void setResultDescription(String resultDescription)
		{
			this.resultDescription = resultDescription;
		}

		public String getResultDescription()
		{
			return this.resultDescription;
		}

		// Parcelable implementation
		@Override
		public int describeContents()
		{
			return 0;
		}

		/**
		 * The wire order is latitude, longitude, resultCode, resultDescription, stops. This
		 * differs from the field declaration order, and readFromParcel follows this wire order,
		 * not the declarations.
		 */
		@Override
		public void writeToParcel(Parcel parcel, int i)
		{
			if (this.latitude != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeDouble(this.latitude);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.longitude != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeDouble(this.longitude);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.resultCode != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeInt(this.resultCode);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.resultDescription != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.resultDescription);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.stops != null)
			{
				parcel.writeByte((byte) 1);
				// writeTypedList writes the element count and then each StopDTO through its own
				// writeToParcel. StopDTO.CREATOR must read each element back the same way.
				parcel.writeTypedList(this.stops);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
		}

		/**
		 * Consumes latitude, longitude, resultCode, resultDescription, then stops, the same order
		 * writeToParcel used. Reading stops earlier would take a presence byte meant for another
		 * field.
		 */
		public void readFromParcel(Parcel parcel)
		{
			if (parcel.readByte() == 1)
			{
				this.latitude = parcel.readDouble();
			}
			if (parcel.readByte() == 1)
			{
				this.longitude = parcel.readDouble();
			}
			if (parcel.readByte() == 1)
			{
				this.resultCode = parcel.readInt();
			}
			if (parcel.readByte() == 1)
			{
				this.resultDescription = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				// readTypedList fills the list it is given, so a new list is created before the
				// call. Stops are only allocated when the presence byte was 1.
				this.stops = new ArrayList<StopDTO>();
				parcel.readTypedList(this.stops, StopDTO.CREATOR);
			}
		}
	}

	/**
	 * Request for the stops within a radius of a given stop number. It uses the same presence-byte
	 * layout as the coordinate request, with idStop in place of latitude and longitude.
	 */
	public static class BaseGetStopsFromStopRequestDTO implements Parcelable
	{
		private String	idClient;			// client id credential
		private String	passKey;			// password credential
		private String	idStop;				// stop number
		/**
		 * Written with writeInt after its presence byte, so a null radius costs one byte and a set
		 * radius one byte plus an int.
		 */
		private Integer	radius;				// search radius
		private String	statistics;			// statistics flag
		private String	cultureInfo;		// language

		public static final Parcelable.Creator<BaseGetStopsFromStopRequestDTO>	CREATOR =
			 new Parcelable.Creator<BaseGetStopsFromStopRequestDTO>()
		{
			@Override
			public BaseGetStopsFromStopRequestDTO createFromParcel(Parcel source)
			{
				return new BaseGetStopsFromStopRequestDTO(source);
			}

			@Override
			public BaseGetStopsFromStopRequestDTO[] newArray(int size)
			{
				return new BaseGetStopsFromStopRequestDTO[size];
			}
		};

		// Constructors
		public BaseGetStopsFromStopRequestDTO(Parcel parcel)
		{
			this.readFromParcel(parcel);
		}


		public BaseGetStopsFromStopRequestDTO()
		{
			super();
		}

		// Getters and Setters
		public void setIdClient(String idClient)
		{
			this.idClient = idClient;
		}

		public String getIdClient()
		{
			return this.idClient;
		}

		public void setPassKey(String passKey)
		{
			this.passKey = passKey;
		}

		public String getPassKey()
		{
			return this.passKey;
		}

		public void setIdStop(String idStop)
		{
			this.idStop = idStop;
		}

		public String getIdStop()
		{
			return this.idStop;
		}

		public void setRadius(Integer radius)
		{
			this.radius = radius;
		}

		public Integer getRadius()
		{
			return this.radius;
		}

		public void setStatistics(String statistics)
		{
			this.statistics = statistics;
		}

		public String getStatistics()
		{
			return this.statistics;
		}

		public void setCultureInfo(String cultureInfo)
		{
			this.cultureInfo = cultureInfo;
		}

		public String getCultureInfo()
		{
			return this.cultureInfo;
		}

		// Parcelable implementation
		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags)
		{
			if (this.idClient != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.idClient);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.passKey != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.passKey);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.idStop != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.idStop);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.radius != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeInt(this.radius);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.statistics != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.statistics);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.cultureInfo != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.cultureInfo);
			}
			else
			{
				parcel.writeByte((byte) 0);

			}
		}

		public void readFromParcel(Parcel parcel)
		{
			if (parcel.readByte() == 1)
			{
				this.idClient = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.passKey = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.idStop = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.radius = parcel.readInt();
			}
			if (parcel.readByte() == 1)
			{
				this.statistics = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.cultureInfo = parcel.readString();
			}
		}
	}

	/**
	 * Response carrying the list of point-of-interest types. Its only field is the list, behind
	 * one presence byte.
	 */
	public static class BaseGetPointsOfInterestTypesResponseDTO implements Parcelable
	{
		private List<POITypeDTO> types;

		public static final Parcelable.Creator<BaseGetPointsOfInterestTypesResponseDTO>	CREATOR =
			 new Parcelable.Creator<BaseGetPointsOfInterestTypesResponseDTO>()
		{
			@Override
			public BaseGetPointsOfInterestTypesResponseDTO createFromParcel(Parcel source)
			{
				return new BaseGetPointsOfInterestTypesResponseDTO(source);
			}

			@Override
			public BaseGetPointsOfInterestTypesResponseDTO[] newArray(int size)
			{
				return new BaseGetPointsOfInterestTypesResponseDTO[size];
			}
		};

		// Constructors
		public BaseGetPointsOfInterestTypesResponseDTO(Parcel parcel)
		{
			this.readFromParcel(parcel);
		}


		public BaseGetPointsOfInterestTypesResponseDTO()
		{
			super();
		}

		// Getters and Setters

		public void setTypes(List<POITypeDTO> types)
		{
			this.types = types;
		}

		public List<POITypeDTO> getTypes()
		{
			return this.types;
		}

		// Parcelable implementation
		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags)
		{
			// A null list writes only the 0 byte. readFromParcel then leaves types null, so
			// callers must handle null as well as empty.
			if (this.types != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeTypedList(this.types);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
		}

		public void readFromParcel(Parcel parcel)
		{
			if (parcel.readByte() == 1)
			{
				// The list is created only when the presence byte is 1, and readTypedList then
				// fills it through POITypeDTO.CREATOR.
				this.types = new ArrayList<POITypeDTO>();
				parcel.readTypedList(this.types, POITypeDTO.CREATOR);
			}
		}
	}

	/**
	 * Request for the available point-of-interest types. It carries credentials and three string
	 * flags, each behind a presence byte in declaration order.
	 */
	public static class BaseGetPointsOfInterestTypesRequestDTO implements Parcelable
	{
		private String	idClient;			// client id credential
		private String	passKey;			// password credential
		private String	moreInfo;			// more info flag
		private String	statistics;			// statistics flag
		private String	cultureInfo;		// language for the description text of the message

		public static final Parcelable.Creator<BaseGetPointsOfInterestTypesRequestDTO>	CREATOR =
			 new Parcelable.Creator<BaseGetPointsOfInterestTypesRequestDTO>()
		{
			@Override
			public BaseGetPointsOfInterestTypesRequestDTO createFromParcel(Parcel source)
			{
				return new BaseGetPointsOfInterestTypesRequestDTO(source);
			}

			@Override
			public BaseGetPointsOfInterestTypesRequestDTO[] newArray(int size)
			{
				return new BaseGetPointsOfInterestTypesRequestDTO[size];
			}
		};

		// Constructors
		public BaseGetPointsOfInterestTypesRequestDTO(Parcel parcel)
		{
			this.readFromParcel(parcel);
		}

		public BaseGetPointsOfInterestTypesRequestDTO()
		{
			super();
		}

		// Getters and Setters
		public void setIdClient(String idClient)
		{
			this.idClient = idClient;
		}

		public String getIdClient()
		{
			return this.idClient;
		}

		public void setPassKey(String passKey)
		{
			this.passKey = passKey;
		}

		public String getPassKey()
		{
			return this.passKey;
		}

		public void setMoreInfo(String moreInfo)
		{
			this.moreInfo = moreInfo;
		}

		public String getMoreInfo()
		{
			return this.moreInfo;
		}

		public void setStatistics(String statistics)
		{
			this.statistics = statistics;
		}

		public String getStatistics()
		{
			return this.statistics;
		}

		public void setCultureInfo(String cultureInfo)
		{
			this.cultureInfo = cultureInfo;
		}

		public String getCultureInfo()
		{
			return this.cultureInfo;
		}

		// Parcelable implementation
		@Override
		public int describeContents()
		{
			return 0;
		}

		/**
		 * Order is idClient, passKey, moreInfo, statistics, cultureInfo, and readFromParcel must
		 * match it field for field.
		 */
		@Override
		public void writeToParcel(Parcel parcel, int flags)
		{
			if (this.idClient != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.idClient);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.passKey != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.passKey);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.moreInfo != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.moreInfo);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.statistics != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.statistics);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.cultureInfo != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.cultureInfo);
			}
			else
			{
				parcel.writeByte((byte) 0);

			}
		}

		public void readFromParcel(Parcel parcel)
		{
			if (parcel.readByte() == 1)
			{
				this.idClient = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.passKey = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.moreInfo = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.statistics = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.cultureInfo = parcel.readString();
			}
		}
	}

	/**
	 * Response carrying the points of interest found. Its only field is the list, behind one
	 * presence byte.
	 */
	public static class BaseGetPointsOfInterestResponseDTO implements Parcelable
	{
		private List<POIDTO> poiList;

		public static final Parcelable.Creator<BaseGetPointsOfInterestResponseDTO>	CREATOR =
			 new Parcelable.Creator<BaseGetPointsOfInterestResponseDTO>()
		{
			@Override
			public BaseGetPointsOfInterestResponseDTO createFromParcel(Parcel source)
			{
				return new BaseGetPointsOfInterestResponseDTO(source);
			}

			@Override
			public BaseGetPointsOfInterestResponseDTO[] newArray(int size)
			{
				return new BaseGetPointsOfInterestResponseDTO[size];
			}
		};

		// Constructors
		public BaseGetPointsOfInterestResponseDTO(Parcel parcel)
		{
			this.readFromParcel(parcel);
		}


		public BaseGetPointsOfInterestResponseDTO()
		{
			super();
		}

		// Getters and Setters

		public void setPoiList(List<POIDTO> poiList)
		{
			this.poiList = poiList;
		}

		public List<POIDTO> getPoiList()
		{
			return this.poiList;
		}

		// Parcelable implementation
		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags)
		{
			// Writes presence 0 for a null list, or presence 1 followed by the count and each
			// POIDTO.
			if (this.poiList != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeTypedList(this.poiList);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
		}

		public void readFromParcel(Parcel parcel)
		{
			if (parcel.readByte() == 1)
			{
				// A new list is required because readTypedList fills the list passed to it.
				// POIDTO.CREATOR must read the same layout POIDTO writes.
				this.poiList = new ArrayList<POIDTO>();
				parcel.readTypedList(this.poiList, POIDTO.CREATOR);
			}
		}
	}

	/**
	 * Request for points of interest around a coordinate. It has nine nullable fields, each behind
	 * its own presence byte, written and read in declaration order.
	 */
	public static class BaseGetPointsOfInterestRequestDTO implements Parcelable
	{
		private String	idClient;			// client id credential
		private String	passKey;			// password credential
		private Double	latitude;			// latitude of the search center
		private Double	longitude;			// longitude of the search center
		private String	tipos;				// requested POI types
		private Integer	radius;				// search radius
		private String	moreInfo;			// more info flag
		private String	statistics;			// statistics flag
		private String	cultureInfo;		// language

		public static final Parcelable.Creator<BaseGetPointsOfInterestRequestDTO>	CREATOR =
			 new Parcelable.Creator<BaseGetPointsOfInterestRequestDTO>()
		{
			@Override
			public BaseGetPointsOfInterestRequestDTO createFromParcel(Parcel source)
			{
				return new BaseGetPointsOfInterestRequestDTO(source);
			}

			@Override
			public BaseGetPointsOfInterestRequestDTO[] newArray(int size)
			{
				return new BaseGetPointsOfInterestRequestDTO[size];
			}
		};

		// Constructors
		public BaseGetPointsOfInterestRequestDTO(Parcel parcel)
		{
			this.readFromParcel(parcel);
		}


		public BaseGetPointsOfInterestRequestDTO()
		{
			super();
		}

		// Getters and Setters
		public void setIdClient(String idClient)
		{
			this.idClient = idClient;
		}

		public String getIdClient()
		{
			return this.idClient;
		}

		public void setPassKey(String passKey)
		{
			this.passKey = passKey;
		}

		public String getPassKey()
		{
			return this.passKey;
		}

		public void setLatitude(Double latitude)
		{
			this.latitude = latitude;
		}

		public Double getLatitude()
		{
			return this.latitude;
		}

		public void setLongitude(Double longitude)
		{
			this.longitude = longitude;
		}

		public Double getLongitude()
		{
			return this.longitude;
		}

		public void setTipos(String tipos)
		{
			this.tipos = tipos;
		}

		public String getTipos()
		{
			return this.tipos;
		}

		public void setRadius(Integer radius)
		{
			this.radius = radius;
		}

		public Integer getRadius()
		{
			return this.radius;
		}

		public void setMoreInfo(String moreInfo)
		{
			this.moreInfo = moreInfo;
		}

		public String getMoreInfo()
		{
			return this.moreInfo;
		}

		public void setStatistics(String statistics)
		{
			this.statistics = statistics;
		}

		public String getStatistics()
		{
			return this.statistics;
		}

		public void setCultureInfo(String cultureInfo)
		{
			this.cultureInfo = cultureInfo;
		}

		public String getCultureInfo()
		{
			return this.cultureInfo;
		}

		// Parcelable implementation
		@Override
		public int describeContents()
		{
			return 0;
		}

		/**
		 * Order is idClient, passKey, latitude, longitude, tipos, radius, moreInfo, statistics,
		 * cultureInfo. Inserting a field anywhere shifts every later read unless readFromParcel
		 * gets the same change.
		 */
		@Override
		public void writeToParcel(Parcel parcel, int flags)
		{
			if (this.idClient != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.idClient);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.passKey != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.passKey);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.latitude != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeDouble(this.latitude);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.longitude != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeDouble(this.longitude);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			// tipos sits between longitude and radius in the wire order, matching its position in
			// readFromParcel.
			if (this.tipos != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.tipos);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.radius != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeInt(this.radius);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.moreInfo != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.moreInfo);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.statistics != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.statistics);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.cultureInfo != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.cultureInfo);
			}
			else
			{
				parcel.writeByte((byte) 0);

			}
		}

		/**
		 * Mirrors writeToParcel. With all nine fields null the parcel holds nine 0 bytes and
		 * nothing else, and every field reads back null.
		 */
		public void readFromParcel(Parcel parcel)
		{
			if (parcel.readByte() == 1)
			{
				this.idClient = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.passKey = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.latitude = parcel.readDouble();
			}
			if (parcel.readByte() == 1)
			{
				this.longitude = parcel.readDouble();
			}
			if (parcel.readByte() == 1)
			{
				this.tipos = parcel.readString();
			}
			// The int is read only after a presence byte of 1, so an absent radius stays null
			// instead of turning into 0.
			if (parcel.readByte() == 1)
			{
				this.radius = parcel.readInt();
			}
			if (parcel.readByte() == 1)
			{
				this.moreInfo = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.statistics = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.cultureInfo = parcel.readString();
			}
		}
	}
}
