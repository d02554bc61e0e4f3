package Telbetix.smeui.iotspi.interaction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Telbetix.smeui.iotspi.datastructure.interfaces.SezInterface;
import Telbetix.smeui.iotspi.datastructure.interfaces.SubInterface;
import Telbetix.smeui.iotspi.datastructure.iotconnector.IoTConnectorConf;
import Telbetix.smeui.iotspi.datastructure.iotconnector.IoTConnectorInput;
import Telbetix.smeui.iotspi.datastructure.iotconnector.IoTConnectorResponse;
import Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTConnectorInterface;
import Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTEventInterface;
import Telbetix.smeui.iotspi.interaction.interfaces.SPIIoTEventListener;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

/**
 * Tests of SPIIoTConnectorAdapter as the engine drives it.
 */
class SPIIoTConnectorAdapterTest {

	/**
	 * A minimal connector that records what postInit saw and returns a set verdict.
	 */
	static class RecordingConnector extends SPIIoTConnectorAdapter {

		/** The i verdict postInit returns. */
		boolean iVerdict = true;

		/** The i Sez seen by postInit. */
		SezInterface iSeenSez;

		/** The i sub list seen by postInit. */
		ArrayList<SubInterface> iSeenSubList;

		/** {@inheritDoc} */
		public boolean postInit(SezInterface aSez, IoTConnectorConf aConfiguration) {
			// getSez already returns the Sez passed to init, because init stores it before calling
			// postInit.
			iSeenSez = getSez();
			iSeenSubList = getSubList();
			return iVerdict;
		}

		/** {@inheritDoc} */
		public IoTConnectorResponse invoke(IoTConnectorInput aInput) {
			return new IoTConnectorResponse();
		}

		/** {@inheritDoc} */
		public boolean ping() {
			// True only once init has stored a Sez; the engine test relies on false before init.
			return getSez() != null;
		}

		/** {@inheritDoc} */
		public boolean unplug() {
			return true;
		}
	}

	/**
	 * Init keeps the Sez and sub list before postInit runs and returns postInit's verdict; a null
	 * configuration throws before postInit.
	 */
	@Test
	void initKeepsSezAndSubsBeforePostInitAndReturnsItsVerdict() {
		SezInterface vSez = aMessage -> { };
		IoTConnectorConf vConf = new IoTConnectorConf();
		vConf.getSubList().add(() -> "Motor1");
		RecordingConnector vConnector = new RecordingConnector();
		assertTrue(vConnector.init(vSez, vConf));
		assertSame(vSez, vConnector.iSeenSez);
		// Same instance: the adapter holds the configuration's own list, so later changes to it
		// show through.
		assertSame(vConf.getSubList(), vConnector.iSeenSubList);

		// Init may run again on the same connector and returns postInit's verdict each time.
		vConnector.iVerdict = false;
		assertFalse(vConnector.init(vSez, vConf));

		RecordingConnector vUnconfigured = new RecordingConnector();
		// A null configuration throws before postInit, so nothing is recorded and no Sez is seen.
		assertThrows(NullPointerException.class, () -> vUnconfigured.init(vSez, null));
		assertNull(vUnconfigured.iSeenSez);
	}

	/**
	 * GetSub matches ids ignoring case and gives null for an unknown id and for null.
	 */
	@Test
	void getSubMatchesIgnoringCaseElseNull() {
		IoTConnectorConf vConf = new IoTConnectorConf();
		SubInterface vMotor = () -> "Motor1";
		SubInterface vSensor = () -> "Sensor2";
		vConf.getSubList().addAll(Arrays.asList(vMotor, vSensor));
		RecordingConnector vConnector = new RecordingConnector();
		vConnector.init(aMessage -> { }, vConf);
		// The match ignores case and returns the very sub that was added.
		assertSame(vSensor, vConnector.getSub("sENSOR2"));
		assertNull(vConnector.getSub("Pump3"));
		// A null id gives null rather than throwing.
		assertNull(vConnector.getSub(null));
	}

	/**
	 * Log writes to standard output before init and to the Sez only after it.
	 */
	@Test
	void logGoesToStandardOutputBeforeInitThenToTheSez() {
		ArrayList<String> vSezLog = new ArrayList<String>();
		ByteArrayOutputStream vOut = new ByteArrayOutputStream();
		PrintStream vSystemOut = System.out;
		// System.out is swapped to capture pre-init logging; finally restores it even if init
		// throws.
		System.setOut(new PrintStream(vOut, true));
		try {
			RecordingConnector vConnector = new RecordingConnector();
			vConnector.log(0, "before");
			vConnector.init(aMessage -> vSezLog.add(aMessage), new IoTConnectorConf());
			vConnector.log(0, "after");
		} finally {
			System.setOut(vSystemOut);
		}
		// Trimmed output holds only "before", so after init nothing more goes to standard output.
		assertEquals("before", vOut.toString().trim());
		assertEquals(Arrays.asList("after"), vSezLog);
	}

	/**
	 * Events reach every listener in registration order, through either fire method; a foreign event
	 * type and a throwing listener stop the dispatch.
	 */
	@Test
	void firedEventsReachListenersInRegistrationOrder() {
		ArrayList<String> vCalls = new ArrayList<String>();
		/** A listener that records its name and the event's sub. */
		class Recorder implements SPIIoTEventListener {
			/** The i name. */
			private String iName;
			/** @param aName the name */
			Recorder(String aName) {
				iName = aName;
			}
			@Deprecated
			public String fieldEventPerformed(SPIIoTEventInterface aEvent) {
				vCalls.add(iName + " deprecated");
				return null;
			}
			public String fieldEventPerformed(SPIIoTEvent aEvent) {
				vCalls.add(iName + " " + aEvent.getSourceSubId());
				return null;
			}
			public String fieldNoticePerformed(SPIIoTNotice aNotice) {
				vCalls.add(iName + " notice");
				return null;
			}
		}
		RecordingConnector vConnector = new RecordingConnector();
		Recorder vFirst = new Recorder("A");
		vConnector.addEventListener(vFirst);
		vConnector.addEventListener(new Recorder("B"));
		// Adding the same listener twice is kept, so it is called twice per event.
		vConnector.addEventListener(vFirst);
		vConnector.fireEventToTelbetix(new SPIIoTEvent("Motor1"));
		// Cast to the interface, the event still reaches the SPIIoTEvent overload, never the
		// deprecated one.
		vConnector.fireEventToTelbetix((SPIIoTEventInterface) new SPIIoTEvent("Sensor2"));
		assertEquals(Arrays.asList("A Motor1", "B Motor1", "A Motor1", "A Sensor2", "B Sensor2", "A Sensor2"),
				vCalls);

		// A proxy implementing only the interface is no SPIIoTEvent, and dispatch fails with
		// ClassCastException.
		SPIIoTEventInterface vForeign = (SPIIoTEventInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { SPIIoTEventInterface.class }, (aProxy, aMethod, aArgs) -> null);
		assertThrows(ClassCastException.class, () -> vConnector.fireEventToTelbetix(vForeign));

		vCalls.clear();
		RecordingConnector vFailing = new RecordingConnector();
		vFailing.addEventListener(new Recorder("A") {
			public String fieldEventPerformed(SPIIoTEvent aEvent) {
				throw new IllegalStateException("listener failed");
			}
		});
		vFailing.addEventListener(new Recorder("B"));
		// The first listener throws, so dispatch stops and B never records anything.
		assertThrows(IllegalStateException.class, () -> vFailing.fireEventToTelbetix(new SPIIoTEvent("Motor1")));
		assertTrue(vCalls.isEmpty());
	}

	/**
	 * Notices reach every listener's fieldNoticePerformed.
	 */
	@Test
	void firedNoticesReachEveryListener() {
		ArrayList<SPIIoTNotice> vReceived = new ArrayList<SPIIoTNotice>();
		SPIIoTEventListener vListener = new SPIIoTEventListener() {
			@Deprecated
			public String fieldEventPerformed(SPIIoTEventInterface aEvent) {
				return null;
			}
			public String fieldEventPerformed(SPIIoTEvent aEvent) {
				return null;
			}
			public String fieldNoticePerformed(SPIIoTNotice aNotice) {
				vReceived.add(aNotice);
				return null;
			}
		};
		RecordingConnector vConnector = new RecordingConnector();
		vConnector.addEventListener(vListener);
		// Registered twice, the listener receives the same notice instance twice.
		vConnector.addEventListener(vListener);
		SPIIoTNotice vNotice = new SPIIoTNotice("Motor1", "WARN", "E42");
		vConnector.fireNoticeToTelbetix(vNotice);
		assertEquals(Arrays.asList(vNotice, vNotice), vReceived);
	}

	/**
	 * The engine inits, invokes, pings and unplugs a connector through SPIIoTConnectorInterface.
	 */
	@Test
	void engineInvokesPingsAndUnplugsThroughTheInterface() {
		SPIIoTConnectorInterface vConnector = new RecordingConnector();
		// Before init there is no Sez, so ping is false.
		assertFalse(vConnector.ping());
		assertTrue(vConnector.init(aMessage -> { }, new IoTConnectorConf()));
		assertNotNull(vConnector.invoke(new IoTConnectorInput()));
		assertTrue(vConnector.ping());
		assertTrue(vConnector.unplug());
	}
}
