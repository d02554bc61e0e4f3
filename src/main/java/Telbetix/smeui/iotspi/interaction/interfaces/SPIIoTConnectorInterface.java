package Telbetix.smeui.iotspi.interaction.interfaces;

import Telbetix.smeui.iotspi.datastructure.interfaces.SezInterface;
import Telbetix.smeui.iotspi.datastructure.interfaces.SubInterface;
import Telbetix.smeui.iotspi.datastructure.iotconnector.IoTConnectorConf;
import Telbetix.smeui.iotspi.datastructure.iotconnector.IoTConnectorInput;
import Telbetix.smeui.iotspi.datastructure.iotconnector.IoTConnectorResponse;
import Telbetix.smeui.iotspi.interaction.SPIIoTEvent;
import Telbetix.smeui.iotspi.interaction.SPIIoTNotice;

import java.util.ArrayList;

/**
 * The Interface SPIIoTConnectorInterface.
 * 
 * EVERY IoTConnector must implement this interface.
 * 
 */

public interface SPIIoTConnectorInterface {

	/**
	 * Init method (must be called from Telbetix Basic Engine).
	 *
	 * @param aSez the Sez Telbetix Element
	 * @param aConfiguration the IoTConnectorConf Configuration obj
	 * @return If initialization was successful return TRUE
	 */
	public boolean init(SezInterface aSez, IoTConnectorConf aConfiguration);
	
	/**
	 * Fire event to Telbetix (must be called from elements).
	 *
	 * @param aEvent the SPIIoTEvent (allows to pass information about elements working)
	 */
	public void fireEventToTelbetix(SPIIoTEventInterface aEvent);
	
	/**
	 * Fire event to Telbetix (must be called from elements).
	 *
	 * @param aEvent the SPIIoTEvent (allows to pass information about elements working)
	 */
	public void fireEventToTelbetix(SPIIoTEvent aEvent);
	
	/**
	 * Fire notice to Telbetix (must be called from elements).
	 *
	 * @param aNotice the SPIIoTNotice (allows to pass information about anomalies)
	 */
	public void fireNoticeToTelbetix(SPIIoTNotice aNotice);
	
	
	/**
	 * Allow Telbetix to register a Listener for TRIGGERABLE (or RECEIVER) elements.
	 *
	 * @param aListener (Allows to TRIGGERABLE and RECEIVER Telbetix elements
	 * to register in order to receive messages from this connector)
	 */
	public void addEventListener(SPIIoTEventListener aListener);
	
	/**
	 * Allow Telbetix to perform invoke on connector from elements.
	 *
	 * @param aInput the Input
	 * @return the IoT connector response
	 */
	public IoTConnectorResponse invoke(IoTConnectorInput aInput);

	/**
	 * Gets the sub list.
	 *
	 * @return the sub list
	 */
	public ArrayList<SubInterface> getSubList();

	/**
	 * Gets the sub.
	 *
	 * @param aSubId the Id
	 * @return the Sub relative to passed id
	 */
	public SubInterface getSub(String aSubId);

	/**
	 * Gets the _sez.
	 *
	 * @return the Sez
	 */
	public SezInterface getSez();

	/**
	 * Utility Log for Telbetix egine.
	 *
	 * @param aLevel the Level
	 * @param aMessage the Message
	 */
	public void log(int aLevel, String aMessage);
	
	/**
	 * Called by Telbetix to communicate a shutdown (may free Sockets, close Threads and so on).
	 *
	 * @return false if the unplug operation fails, otherwise true
	 */
	public boolean unplug();
	
	/**
	 * Called by Telbetix to perform ping operation just in order to check the device.
	 *
	 * @return false if the ping opertion fails, otherwise true
	 */
	public boolean ping();
	
}
