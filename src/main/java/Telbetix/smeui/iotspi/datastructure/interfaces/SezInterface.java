package Telbetix.smeui.iotspi.datastructure.interfaces;

/**
 * The Interface SezInterface: the Sez Telbetix Element, handed in by the engine through init.
 */
public interface SezInterface {

	/**
	 * Logs a message on the Telbetix engine.
	 *
	 * @param aMessage the Message
	 */
	public void log(String aMessage);
}
