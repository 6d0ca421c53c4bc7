/*
 * Drives DebugThread over UDP on loopback: commands sent to Ajwip.DEBUGPORT start or stop the
 * sending of debug messages to a given address and port. The test reads those messages on its own
 * socket and checks that disableDebug ends the thread.
 */
package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;

/**
 * DebugThread announces itself by a broadcast to its host's subnet, so this test runs only in
 * the debug-console profile, inside the private network namespace that .ci/run makes.
 */
@Tag("debug-console")
class DebugConsoleTest {
	static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

	static void send(DatagramSocket from, String command) throws Exception {
		byte[] b = command.getBytes("US-ASCII");
		from.send(new DatagramPacket(b, b.length, LOOPBACK, Ajwip.DEBUGPORT));
	}

	static String receive(DatagramSocket console) throws Exception {
		// The buffer is MAX_UDPSIZE bytes so a full datagram fits, and the text is decoded as
		// US-ASCII, the same charset send uses.
		DatagramPacket p = new DatagramPacket(new byte[Ajwip.MAX_UDPSIZE], Ajwip.MAX_UDPSIZE);
		console.receive(p);
		return new String(p.getData(), 0, p.getLength(), "US-ASCII");
	}

	@Test
	void sendsMessagesToTheConsoleWhileStarted() throws Exception {
		Ajwip ajwip = new Ajwip();
		try (DatagramSocket console = new DatagramSocket(0, LOOPBACK);
				DatagramSocket other = new DatagramSocket(0, LOOPBACK)) {
			console.setSoTimeout(5000);
			other.setSoTimeout(500);
			ajwip.enableDebug();
			Thread thread = null;
			// The debug thread is found by its stack frames so the test can later check that it
			// ended.
			for (Thread t : Thread.getAllStackTraces().keySet())
				for (StackTraceElement e : t.getStackTrace())
					if (e.getClassName().equals(DebugThread.class.getName()))
						thread = t;

			// The wrong prefix must reach neither socket; the test expects exactly one enabled
			// message on console before the Ajwip message arrives.
			send(console, "nope:stop");
			send(console, "nope:start:127.0.0.1:" + other.getLocalPort());
			send(console, "DeBuG:start:localhost:" + console.getLocalPort());
			send(console, "DeBuG:start:127.0.0.1:" + console.getLocalPort());
			assertTrue(receive(console).endsWith(",com.DebugThread,D->Debug messages enabled..."));
			assertThrows(SocketTimeoutException.class, () -> receive(other));

			ajwip.txtReplace("<p></p>", "nokey", "x");
			// Each message is date, time, sending class and text, joined by commas, and a missing
			// keyword is reported with its ajwip: prefix.
			assertTrue(receive(console).matches(
					"\\d{4}-\\d\\d-\\d\\d,\\d\\d:\\d\\d:\\d\\d,com.Ajwip,N->Error: Keyword 'ajwip:nokey' not found."));

			send(console, "DeBuG:stop");
			assertTrue(receive(console).endsWith(",com.DebugThread,D->Debug messages disabled..."));
			// The pause gives the debug thread time to act on stop before msgCon runs.
			Thread.sleep(200);
			ajwip.msgCon(this, "after stop");
			console.setSoTimeout(500);
			assertThrows(SocketTimeoutException.class, () -> receive(console));

			ajwip.disableDebug();
			// disableDebug ends the thread, and a fresh enableDebug must answer start again.
			thread.join(3000);
			assertFalse(thread.isAlive());

			ajwip.enableDebug();
			console.setSoTimeout(5000);
			send(console, "DeBuG:start:127.0.0.1:" + console.getLocalPort());
			assertTrue(receive(console).endsWith(",com.DebugThread,D->Debug messages enabled..."));
		} finally {
			ajwip.disableDebug();
		}
	}
}
