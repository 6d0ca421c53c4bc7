/*
 * Runs a background UDP listener that lets a remote tool switch debug messaging on and off. At
 * start it binds the debug port and sends a single "up" announcement to the broadcast address of a
 * local IPv4 subnet. It then polls for packets every half second until stopDebugging clears the
 * flag. Packets that begin with the configured password and a colon carry commands. "start" with a
 * host and port points the shared global message sink at that UDP address and enables it, and
 * "stop" disables it.
 */
package com;

import enums.MsgTypes;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class DebugThread implements Runnable {
	/**
	 * Volatile so that a stopDebugging call from another thread is seen by the receive loop.
	 */
	private volatile boolean debugging = true;
	private String passwd = null;
	private DatagramSocket socket = null;
	private byte[] data = new byte[1400];
	private static AjwipGlobal tg = AjwipGlobal.getInstance();

	//---------------------------------------------------------------------------------------------
	public DebugThread(String passwd) {
		this.passwd = passwd;
	}

	//---------------------------------------------------------------------------------------------
	@Override
	public void run() {
		String msg = null;
		try {
			socket = new DatagramSocket(Ajwip.DEBUGPORT);
			// The half-second timeout makes receive return regularly so the loop can recheck the
			// flag. Stopping can take up to about 500 ms.
			socket.setSoTimeout(500);
		} catch (SocketException e) {
			e.printStackTrace();
		}
		String ip = getIp();
		// With no IPv4 address outside loopback there is no subnet to announce to.
		if (ip != null)
			sendDebugUp(ip);

		while(debugging) {                                                // until told to quit
			DatagramPacket packet = new DatagramPacket(data, data.length);
			try {
				socket.receive(packet);
			} catch (IOException e) {
				// just timed out
			}
			int numBytesReceived = packet.getLength();
			if(numBytesReceived > 0) {
				// A timed-out packet still reports its full buffer length but has no sender
				// address, so this check is what skips timeouts.
				if(packet.getAddress() != null) {
					data = packet.getData();
					// Only the received bytes are kept, decoded with the platform default charset.
					msg = new String(data).substring(0, numBytesReceived);
					if(msg.startsWith(passwd + ":")) {
						// For example, "pw:start:host:port" splits into pw, start, host and port,
						// and host:port becomes the UDP target.
						String a[] = msg.split(":");
						if(a.length > 3 && "start".equals(a[1])) {
							tg.setUDPAddress(a[2] + ":" + a[3]);
							// Messaging is enabled before the notice is sent so the notice itself
							// reaches the new target.
							tg.setMsgCon(true);
							tg.msgCon(this, "Debug messages enabled...", MsgTypes.DEBUG);
						} else if(a.length > 1 && "stop".equals(a[1])) {
							// The notice is sent before messaging is switched off so it still goes
							// out.
							tg.msgCon(this, "Debug messages disabled...", MsgTypes.DEBUG);
							tg.setMsgCon(false);
						}
					}
				}
			}
		}
		socket.close();
	}

	//---------------------------------------------------------------------------------------------
	private String getIp() {
		String ip = null;
		Enumeration<NetworkInterface> nets;
		List<InterfaceAddress> addrs;
		try {
			nets = NetworkInterface.getNetworkInterfaces();
			for(NetworkInterface netint : Collections.list(nets)) {
				// Skips only an interface named exactly "lo". On every other interface the last
				// IPv4 address found wins.
				if(netint.getName().compareTo("lo") != 0) {
					addrs = netint.getInterfaceAddresses();
					for(int i = 0; i < addrs.size(); i++) {
						String s = addrs.get(i).getAddress().toString();
						// Drops the leading slash that InetAddress.toString puts before the
						// address literal when no host name is known.
						s = s.substring(1);
						if(addrs.get(i).getAddress() instanceof Inet4Address) {    // the announce goes to an IPv4 subnet
							ip = s;
						}
					}
				}
			}
			return ip;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ip;
	}

	//---------------------------------------------------------------------------------------------
	private void sendDebugUp(String ip) {
		InetAddress dst = null;
		DatagramSocket dSock = null;
		int portNum = 0;
		DatagramPacket p;

		if(dSock == null) {
			try {
				dSock = new DatagramSocket();
				dSock.setSendBufferSize(512);
			} catch (SocketException e) {
				e.printStackTrace();
			}
		}
		try {
			byte[] byteA = new byte[4];
			String[] g = ip.split(":");
			String[] a = g[0].split("\\.");
			byteA[0] = (byte)Integer.parseInt(a[0]);
			byteA[1] = (byte)Integer.parseInt(a[1]);
			byteA[2] = (byte)Integer.parseInt(a[2]);
			// Keeps the first three octets and sets the last to 255 whatever the real netmask, so
			// a.b.c.d becomes a.b.c.255.
			byteA[3] = (byte)255;
			dst = Inet4Address.getByAddress(byteA);
			portNum  = 4354;
		} catch (UnknownHostException e1) {
			e1.printStackTrace();
		}
		String m = "date,time,class,U->DeBuG:up:";
		// m.length() counts characters, which matches the byte count for this ASCII-only text.
		p = new DatagramPacket(m.getBytes(), m.length(), dst, portNum);
		try {
			dSock.send(p);
		} catch (IOException e) {
			e.printStackTrace();
		}
		dSock.close();
	}

	//---------------------------------------------------------------------------------------------
	public void stopDebugging() {
		debugging = false;
	}

	//---------------------------------------------------------------------------------------------
}
