import Telbetix.smeui.iotspi.datastructure.interfaces.SezInterface;
import Telbetix.smeui.iotspi.datastructure.iotconnector.IoTConnectorConf;
import Telbetix.smeui.iotspi.datastructure.iotconnector.IoTConnectorInput;
import Telbetix.smeui.iotspi.datastructure.iotconnector.IoTConnectorResponse;
import Telbetix.smeui.iotspi.interaction.SPIIoTConnectorAdapter;
import Telbetix.smeui.iotspi.interaction.SPIIoTEvent;
import Telbetix.smeui.iotspi.interaction.SPIIoTNotice;
import Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTConnectorInterface;
import Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTEventInterface;
import Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTEventListener;

/** The Class ConnectorExample plays the Telbetix engine for one small connector. */
public class ConnectorExample {

	/** The Class ExampleConnector fires, on invoke, one event and one notice for each of its subs. */
	static class ExampleConnector extends SPIIoTConnectorAdapter {
		/** The i up flag: true from a successful init until unplug. */
		private boolean iUp = false;
		/** {@inheritDoc} */
		public boolean postInit(SezInterface aSez, IoTConnectorConf aConfiguration) {
			// Logging here happens after init has stored the Sez, which postInit can already read
			// through getSez.
			log(0, "postInit: " + getSubList().size() + " sub(s)");
			// With no subs, postInit returns false, init then returns false, and ping stays false.
			iUp = !getSubList().isEmpty();
			return iUp;
		}
		/** {@inheritDoc} */
		public IoTConnectorResponse invoke(IoTConnectorInput aInput) {
			for (int vIndex = 0; vIndex < getSubList().size(); vIndex++) {
				String vSubId = getSubList().get(vIndex).getId();
				SPIIoTEvent vEvent = new SPIIoTEvent(vSubId);
				// The position is the sub's index in the list, so with args "a b" sub "b" gets
				// "1".
				vEvent.setData("position", String.valueOf(vIndex));
				// For each sub the event is fired before its notice, so listeners see them
				// alternate per sub.
				fireEventToTelbetix(vEvent);
				fireNoticeToTelbetix(new SPIIoTNotice(vSubId, "INFO", "INVOKED"));
			}
			return new IoTConnectorResponse();
		}
		/** {@inheritDoc} */
		public boolean ping() {
			return iUp;
		}
		/** {@inheritDoc} */
		public boolean unplug() {
			iUp = false;
			return true;
		}
	}

	/** Runs the example, with the sub ids as arguments. */
	public static void main(String[] aArgs) {
		SezInterface vSez = aMessage -> System.out.println("[sez] " + aMessage);
		IoTConnectorConf vConf = new IoTConnectorConf();
		// Each argument becomes one sub whose id is exactly that argument.
		for (String vId : aArgs)
			vConf.getSubList().add(() -> vId);

		SPIIoTConnectorInterface vConnector = new ExampleConnector();
		// No Sez is set yet, so this line goes to standard output.
		vConnector.log(0, "before init");
		vConnector.addEventListener(new SPIIoTEventListener() {
			/** Not called by the adapter. */
			@Deprecated
			public String fieldEventPerformed(SPIIoTEventInterface aEvent) {
				return null;
			}
			/** Prints the event. */
			public String fieldEventPerformed(SPIIoTEvent aEvent) {
				System.out.println(aEvent);
				return null;
			}
			/** Prints the notice. */
			public String fieldNoticePerformed(SPIIoTNotice aNotice) {
				System.out.println(aNotice);
				return null;
			}
		});

		boolean vInit = vConnector.init(vSez, vConf);
		System.out.println("init: " + vInit);
		// With no arguments postInit returns false and the example stops here.
		if (!vInit)
			return;
		// getSub ignores case, so the lowercased id still finds the sub.
		for (String vId : aArgs)
			System.out.println("getSub(" + vId.toLowerCase() + "): " + vConnector.getSub(vId.toLowerCase()).getId());
		// An unknown id gives null, which prints as "null".
		System.out.println("getSub(missing): " + vConnector.getSub("missing"));
		vConnector.invoke(new IoTConnectorInput());
		System.out.println("ping: " + vConnector.ping());
		System.out.println("unplug: " + vConnector.unplug());
	}
}
