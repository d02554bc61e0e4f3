package Telbetix.smeui.iotspi.interaction.interfaces;

import java.util.HashMap;

/**
 * The Interface SPIIoTEventInterface.
 */
public interface SPIIoTEventInterface extends SPIIoTMessageInterface {

	/* (non-Javadoc)
	 * @see Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTMessageInterface#getSourceSubId()
	 */
	public String getSourceSubId();
	
	/**
	 * Set other data inside message (key --> value).
	 *
	 * @param aKey the key
	 * @param aValue the value
	 */
	public String setData(String aKey, String aValue);
	/**
	 * Returns the pairs stored by setData. SPIIoTEvent returns its own map, so edits through it
	 * change the event.
	 */
	public HashMap<String,String> getDataTable();
	
	/* (non-Javadoc)
	 * @see Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTMessageInterface#getTimestamp()
	 */
	public Long getTimestamp();
	
	/**
	 * Gets the quality.
	 *
	 * @return the quality
	 */
	public Integer getQuality();
}
