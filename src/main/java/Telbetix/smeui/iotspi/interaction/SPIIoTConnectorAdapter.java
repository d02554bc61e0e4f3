package Telbetix.smeui.iotspi.interaction;

import Telbetix.smeui.iotspi.datastructure.interfaces.SezInterface;
import Telbetix.smeui.iotspi.datastructure.interfaces.SubInterface;
import Telbetix.smeui.iotspi.datastructure.iotconnector.IoTConnectorConf;
import Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTConnectorInterface;
import Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTEventInterface;
import Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTEventListener;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The Class SPIIoTConnectorAdapter is an BASE implementation.
 * Use it for implement your own connectors.
 * 
 */
public abstract class SPIIoTConnectorAdapter implements SPIIoTConnectorInterface {

	/** The i listener list. */
	private ArrayList<SPIIoTEventListener> iListenerList = new ArrayList<SPIIoTEventListener>();

	/** The i sez. */
	private SezInterface iSez = null;

	/** The i sub list. */
	private ArrayList<SubInterface> iSubList;

	/**
	 * post Init method, called by init after the Sez reference and the Sub list
	 * are stored (useful for initialization that needs
	 * local instance configuration @link {@link SezInterface} See:
	 * {@link Telbetix.smeui.iotspi.datastructure.iotconnector.IoTConnectorConf}.
	 * 
	 * @param aSez the Sez Telbetix Element
	 * @param aConfiguration the IoTConnectorConf Configuration obj
	 * @return If initialization was successful its necessary to return TRUE
	 * 
	 */
	public abstract boolean postInit(SezInterface aSez, IoTConnectorConf aConfiguration);

	/**
	 * (non-Javadoc).
	 * 
	 * @see Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTConnectorInterface#init(Telbetix.smeui.iotspi.datastructure.interfaces.SezInterface,
	 * Telbetix.smeui.iotspi.datastructure.iotconnector.IoTConnectorConf)
	 */
	public final boolean init(SezInterface aSez, IoTConnectorConf aConfiguration) {
		// Init Sez Reference e SubList
		iSez = aSez;
		// The sub list is stored before postInit runs, so postInit can already use getSub and
		// getSubList. A null configuration throws NullPointerException here, before postInit is
		// called.
		iSubList = aConfiguration.getSubList();

		// init reports success only if postInit does, so postInit must return true for the
		// connector to count as initialized.
		return postInit(aSez, aConfiguration);
	}

	/**
	 * (non-Javadoc).
	 * 
	 * @see Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTConnectorInterface#getSubList()
	 */
	public ArrayList<SubInterface> getSubList() {
		return iSubList;
	}

	/**
	 * (non-Javadoc).
	 * 
	 * @see Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTConnectorInterface#getSez()
	 */
	public SezInterface getSez() {
		return iSez;
	}

	/**
	 * (non-Javadoc).
	 * 
	 * @see Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTConnectorInterface#getSub(String)
	 */
	public SubInterface getSub(String aSubId) {
		SubInterface vSub;
		SubInterface vRet = null;
		ArrayList<SubInterface> vList = getSubList();

		// Search for Sub into list
		for (Iterator<SubInterface> vIterator = vList.iterator(); vIterator.hasNext();) {
			vSub = vIterator.next();

			if (vSub.getId().equalsIgnoreCase(aSubId)) {
				vRet = vSub;
				break;
			}
		}

		// Null when no id matches, including when aSubId is null.
		return vRet;
	}

	/**
	 * (non-Javadoc).
	 * 
	 * @see Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTConnectorInterface#log(int, String)
	 */
	public void log(int aLevel, String aMessage) {
		// Messages go to standard output until init supplies a Sez; aLevel is ignored either way.
		if (getSez() != null)
			getSez().log(aMessage);
		else
			System.out.println(aMessage);
	}

	/**
	 * Gets the listener list.
	 * 
	 * @return the listener list
	 */
	public ArrayList<SPIIoTEventListener> getListenerList() {
		return iListenerList;
	}

	/**
	 * Fire event to Telbetix.
	 * 
	 * @param aEvent the Event
	 */
	@Deprecated
	public void fireEventToTelbetix(SPIIoTEventInterface aEvent) {
		// The cast selects the SPIIoTEvent overload instead of recursing; any other implementation
		// throws ClassCastException.
		this.fireEventToTelbetix((SPIIoTEvent) aEvent);
	}

	/**
	 * (non-Javadoc).
	 * 
	 * @see Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTConnectorInterface#fireEventToTelbetix(Telbetix.smeui.iotspi.interaction.SPIIoTEvent)
	 */
	public void fireEventToTelbetix(SPIIoTEvent aEvent) {

		// loop on listeners
		Iterator<SPIIoTEventListener> vIterator = this.getListenerList().iterator();

		// Listeners run in registration order on the calling thread, and their responses are
		// discarded. If one throws, the rest are skipped. Registering a listener during dispatch
		// makes the iterator throw ConcurrentModificationException.
		while (vIterator.hasNext()) {
			SPIIoTEventListener vListener = vIterator.next();

			vListener.fieldEventPerformed(aEvent);
		}
	}

	/**
	 * (non-Javadoc).
	 * 
	 * @see Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTConnectorInterface#fireNoticeToTelbetix(Telbetix.smeui.iotspi.interaction.SPIIoTNotice)
	 */
	public void fireNoticeToTelbetix(SPIIoTNotice aNotice) {

		// loop on listeners
		Iterator<SPIIoTEventListener> vIterator = this.getListenerList().iterator();

		// Same dispatch rules as for events: registration order, responses discarded, and an
		// exception stops the loop.
		while (vIterator.hasNext()) {
			SPIIoTEventListener vListener = vIterator.next();

			vListener.fieldNoticePerformed(aNotice);
		}
	}

	/**
	 * Adds the listener.
	 * 
	 * @param aListener the Listener
	 */
	public void addEventListener(SPIIoTEventListener aListener) {
		// Duplicates are not filtered, so a listener added twice is called twice. A null listener
		// fails only when an event is fired.
		iListenerList.add(aListener);
	}
}
