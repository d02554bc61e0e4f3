package Telbetix.smeui.iotspi.interaction.interfaces;

import Telbetix.smeui.iotspi.interaction.SPIIoTEvent;
import Telbetix.smeui.iotspi.interaction.SPIIoTNotice;

/**
 * The listener interface for receiving SPIIoTEvent events.
 * The class that is interested in processing a SPIIoTEvent
 * event implements this interface, and the object created
 * with that class is registered with a connector using the
 * connector's addEventListener method. When
 * the SPIIoTEvent event occurs, that object's appropriate
 * method is invoked.
 */
public interface SPIIoTEventListener {

	/**
	 * Field event performed.
	 *
	 * @param aEvent the SPIIoTEvent fired 
	 * @return a String optional response (if the source of this event is a triggerable
	 * element, the response will be captured by Telbetix adapter and passed as answer,
	 * if response is null it will be ignored.
	 * 
	 * @deprecated Use {@link #fieldEventPerformed(SPIIoTEvent)}.
	 */
	@Deprecated
	public String fieldEventPerformed(SPIIoTEventInterface aEvent);
	
	/**
	 * Field event performed.
	 *
	 * @param aEvent the SPIIoTEvent fired 
	 * @return a String optional response (if the source of this event is a triggerable
	 * element, the response will be captured by Telbetix adapter and passed as answer,
	 * if response is null it will be ignored.
	 */
	public String fieldEventPerformed(SPIIoTEvent aEvent);
	
	/**
	 * Field notice performed.
	 *
	 * @param aNotice the SPIIoTNotice fired
	 * @return a String optional response (if the source of this event is a triggerable
	 * element, the response will be captured by Telbetix adapter and passed as answer,
	 * if response is null it will be ignored.
	 */
	public String fieldNoticePerformed(SPIIoTNotice aNotice);
	
	
}
