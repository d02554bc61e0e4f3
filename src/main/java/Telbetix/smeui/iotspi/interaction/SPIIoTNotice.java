package Telbetix.smeui.iotspi.interaction;

import Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTMessageInterface;

import java.util.HashMap;

/**
 * The Class SPIIoTNotice.
 */
public class SPIIoTNotice implements SPIIoTMessageInterface {

	/** The i source sub id. */
	private String iSourceSubId;
	
	/** The i level. */
	private String iLevel;
	
	/** The i code. */
	private String iCode;
	
	/** The i timestamp. */
	private Long iTimestamp;
	
	/** The i data table. */
	HashMap<String, String> iDataTable = new HashMap<String, String>();
	
	/**
	 * Instantiates a new SPI io t notice.
	 *
	 * @param aSourceSubId the source sub id
	 * @param aLevel the level
	 * @param aCode the code
	 * @param aTimeStamp the time stamp
	 */
	public SPIIoTNotice(String aSourceSubId, String aLevel, String aCode, Long aTimeStamp ){
		// No values are checked; null level, code or timestamp are stored as given.
		iSourceSubId = aSourceSubId;
		iLevel = aLevel;
		iCode = aCode;
		iTimestamp = aTimeStamp;
	}
	
	/**
	 * Instantiates a new SPI io t notice.
	 *
	 * @param aSourceSubId the source sub id
	 * @param aLevel the level
	 * @param aCode the code
	 */
	public SPIIoTNotice(String aSourceSubId, String aLevel, String aCode ){
		// The timestamp is the creation time in milliseconds since the epoch.
		this(aSourceSubId, aLevel, aCode, new Long(System.currentTimeMillis()));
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
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "SPIIoTNotice [iSourceSubId=" + iSourceSubId + ", iLevel=" + iLevel + ", iCode=" + iCode
				+ ", iTimestamp=" + iTimestamp + ", iDataTable=" + iDataTable + "]";
	}

	/* (non-Javadoc)
	 * @see Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTMessageInterface#getSourceSubId()
	 */
	@Override
	public String getSourceSubId() {
		return iSourceSubId;
	}

	/**
	 * Gets the data table.
	 *
	 * @return the data table
	 */
	public HashMap<String,String> getDataTable(){
		// This returns the notice's own map, so changes made through it alter the notice.
		return iDataTable;
	}
	
	/* (non-Javadoc)
	 * @see Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTMessageInterface#getTimestamp()
	 */
	@Override
	public Long getTimestamp(){
		return iTimestamp;
	}
	
	/**
	 * Gets the level.
	 *
	 * @return the level
	 */
	public String getLevel(){
		return iLevel;
	}
	
	/**
	 * Gets the code.
	 *
	 * @return the code
	 */
	public String getCode(){
		return iCode;
	}
	
}
