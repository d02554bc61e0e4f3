package Telbetix.smeui.iotspi.interaction;

import Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTEventInterface;

import java.util.HashMap;

/**
 * The Class SPIIoTEvent.
 */
public class SPIIoTEvent implements SPIIoTEventInterface {
	
	/** The i source sub id. */
	String iSourceSubId = null;
	
	/** The i timestamp. */
	Long iTimestamp = null;
	
	/** The i quality. */
	Integer iQuality = 1;
	
	/** The i data table. */
	HashMap<String, String> iDataTable = new HashMap<String, String>();
	
	/**
	 * Instantiates a new SPI io t event.
	 *
	 * @param aSourceSubId the source sub id
	 */
	public SPIIoTEvent(String aSourceSubId){
		// The timestamp is the creation time in milliseconds since the epoch.
		this(aSourceSubId, new Long(System.currentTimeMillis()));
	}

	/**
	 * Instantiates a new SPI io t event.
	 *
	 * @param aSourceSubId the source sub id
	 * @param aTimeStamp the time stamp
	 */
	public SPIIoTEvent(String aSourceSubId, Long aTimeStamp){
		// Quality defaults to 1 when not given.
		this(aSourceSubId, aTimeStamp, 1);
	}
	
	/**
	 * Instantiates a new SPI io t event.
	 *
	 * @param aSourceSubId the source sub id
	 * @param aTimeStamp the time stamp
	 * @param aQuality the quality
	 */
	public SPIIoTEvent (String aSourceSubId, Long aTimeStamp, Integer aQuality){
		iSourceSubId = aSourceSubId;
		iTimestamp = aTimeStamp;
		// No values are checked; a null quality passed here replaces the default of 1.
		iQuality = aQuality;
	}
	
	/* (non-Javadoc)
	 * @see Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTEventInterface#getSourceSubId()
	 */
	public String getSourceSubId() {
		return iSourceSubId;
	}

	/**
	 * Sets the data.
	 *
	 * @param aKey the key
	 * @param aValue the value
	 * @return the string
	 */
	public String setData(String aKey, String aValue){
		// A repeated key overwrites the old value. The previous value is returned, or null if the
		// key was new.
		return iDataTable.put(aKey, aValue);
	}
	
	/* (non-Javadoc)
	 * @see Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTEventInterface#getDataTable()
	 */
	public HashMap<String,String> getDataTable(){
		// This returns the event's own map, so changes made through it alter the event.
		return iDataTable;
	}
	
	/* (non-Javadoc)
	 * @see Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTEventInterface#getTimestamp()
	 */
	public Long getTimestamp(){
		return iTimestamp;
	}
	
	/* (non-Javadoc)
	 * @see Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTEventInterface#getQuality()
	 */
	public Integer getQuality(){
		return iQuality;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "SPIIoTEvent [iSourceSubId=" + iSourceSubId + ", iTimestamp=" + iTimestamp + ", iQuality=" + iQuality
				+ ", iDataTable=" + iDataTable + "]";
	}
	
}
