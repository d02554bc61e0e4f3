package Telbetix.smeui.iotspi.interaction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import org.junit.jupiter.api.Test;

/**
 * Tests of the messages a connector fires: SPIIoTEvent and SPIIoTNotice.
 */
class SPIIoTMessageTest {

	/**
	 * An event takes the current time and quality 1 by default, and keeps its data pairs.
	 */
	@Test
	void eventDefaultsAndData() {
		long vBefore = System.currentTimeMillis();
		SPIIoTEvent vEvent = new SPIIoTEvent("Motor1");
		// The timestamp is taken at construction, between the two clock reads.
		assertTrue(vEvent.getTimestamp() >= vBefore && vEvent.getTimestamp() <= System.currentTimeMillis());
		assertEquals(Integer.valueOf(1), vEvent.getQuality());
		// A long argument of 5 still leaves quality 1, so that argument does not set quality.
		assertEquals(Integer.valueOf(1), new SPIIoTEvent("Motor1", 5L).getQuality());

		// setData returns the previous value for the key, null when the key is new.
		assertNull(vEvent.setData("rpm", "10"));
		assertEquals("10", vEvent.setData("rpm", "20"));
		assertEquals(Collections.singletonMap("rpm", "20"), vEvent.getDataTable());
		// The exact toString layout is asserted; any field reordering breaks this.
		assertEquals("SPIIoTEvent [iSourceSubId=Motor1, iTimestamp=" + vEvent.getTimestamp()
				+ ", iQuality=1, iDataTable={rpm=20}]", vEvent.toString());
	}

	/**
	 * A notice takes the current time by default, and keeps its data pairs beside level and code.
	 */
	@Test
	void noticeDefaultsAndData() {
		long vBefore = System.currentTimeMillis();
		SPIIoTNotice vNotice = new SPIIoTNotice("Sensor2", "WARN", "E42");
		assertTrue(vNotice.getTimestamp() >= vBefore && vNotice.getTimestamp() <= System.currentTimeMillis());

		assertNull(vNotice.setData("temp", "80"));
		// Overwriting "temp" returns the old "80" and keeps only "90".
		assertEquals("80", vNotice.setData("temp", "90"));
		assertEquals(Collections.singletonMap("temp", "90"), vNotice.getDataTable());
		assertEquals("SPIIoTNotice [iSourceSubId=Sensor2, iLevel=WARN, iCode=E42, iTimestamp="
				+ vNotice.getTimestamp() + ", iDataTable={temp=90}]", vNotice.toString());
	}
}
