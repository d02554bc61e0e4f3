package Telbetix.smeui.iotspi.datastructure.iotconnector;

import Telbetix.smeui.iotspi.datastructure.interfaces.SubInterface;

import java.util.ArrayList;

/**
 * The Class IoTConnectorConf: the configuration the engine passes to init.
 */
public class IoTConnectorConf {

	/** The i sub list. */
	private ArrayList<SubInterface> iSubList = new ArrayList<SubInterface>();

	/**
	 * Gets the sub list, filled by the engine.
	 *
	 * @return the sub list
	 */
	public ArrayList<SubInterface> getSubList() {
		// Returns the list itself, not a copy; the adapter keeps this same list after init.
		return iSubList;
	}
}
