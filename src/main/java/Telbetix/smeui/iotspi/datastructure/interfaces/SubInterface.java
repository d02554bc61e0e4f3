package Telbetix.smeui.iotspi.datastructure.interfaces;

/**
 * The Interface SubInterface: a Sub handed in by the engine through the configuration.
 */
public interface SubInterface {

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public String getId();
}
