package Telbetix.smeui.iotspi.interaction.interfaces;

/**
 * The Interface SPIIoTMessageInterface.
 */
public interface SPIIoTMessageInterface {
	
	/**
	 * Gets the source sub id.
	 *
	 * @return the source sub id
	 */
	public String getSourceSubId();

	/**
	 * Gets the timestamp.
	 *
	 * @return the timestamp
	 */
	public Long getTimestamp();
	
}
