/*
 * Holds one process-wide instance of shared state, built lazily by getInstance, plus a message
 * console that formats a line and sends it as a UDP datagram. msgCon sends nothing until
 * setMsgCon(true) and setUDPAddress have both been called. The socket is opened on the first
 * message and then reused. The address string is parsed again on every message, so a later
 * setUDPAddress call takes effect on the next send. Ajwip reads and writes the public server and
 * port fields directly.
 */
package com;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsServer;

import enums.MsgTypes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.eclipse.jetty.server.Server;

/**
 * AjwipGlobal.java
 * 
 * Singleton holding the shared state: the servers, the ports and the UDP message console.
 * 
 */
public class AjwipGlobal {

	/**
	 * Must stay volatile for the double-checked locking in getInstance, so that no thread sees a
	 * half-built instance.
	 */
	private static volatile AjwipGlobal singleton = null;

	private boolean enableMsgCon=false;
	private boolean enableUDPCon=false;
	private String udpString=null;
	private DatagramSocket dSock=null;

	/**
	 * Overwritten on each UDP message with the port part of udpString.
	 */
	public int debugPortNum=-1;
	public int webPortNum = -1;

	public Server jettyServer=null;
	public boolean loginFlag=false;
	public HttpServer httpServer=null;
	public HttpsServer httpsServer=null;
	
	String jwipVersion="AJWIP-1.4.0";

	private AjwipGlobal() {
		initGlobals();
	}

	private void initGlobals() {
		
	}
	
	public void setUDPAddress(String addrPort) {
		udpString=addrPort;
		enableUDPCon=true;
	}
	
	public void setMsgCon(boolean flag) {
		enableMsgCon=flag;
	}

	public void msgCon(Object c,String msg) {
		msgCon(c, msg, MsgTypes.NORMAL);
	}

	public void msgCon(Object c,String msg,MsgTypes msgType) {
		InetAddress dst=null;

		// Checked first, so while the console is off no socket is opened and no address is parsed.
		if (!enableMsgCon)
			return;

		if (enableUDPCon) {
			if (dSock==null) {
				try {
					dSock = new DatagramSocket();
					dSock.setSendBufferSize(8192);
				} catch (SocketException e) {
					e.printStackTrace();
				}
			}

			if (udpString!=null) {
				try {
					// udpString is "a.b.c.d:port"
					byte[] byteA=new byte[4];

					String[] parts=udpString.split(":");
					String[] octets=parts[0].split("\\.");
					byteA[0]=(byte)Integer.parseInt(octets[0]);
					byteA[1]=(byte)Integer.parseInt(octets[1]);
					byteA[2]=(byte)Integer.parseInt(octets[2]);
					byteA[3]=(byte)Integer.parseInt(octets[3]);

					dst=Inet4Address.getByAddress(byteA);
					
					debugPortNum=Integer.parseInt(parts[1]);
				} catch (UnknownHostException e1) {
					e1.printStackTrace();
				} catch (RuntimeException e) {
					// An address that is not "a.b.c.d:port", or a bad octet or port, turns the UDP
					// console off, and this message is dropped.
					enableUDPCon=false;
					return;
				}

			}
			SimpleDateFormat sdate = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat sTime=new SimpleDateFormat("HH:mm:ss");
			Calendar cal=new GregorianCalendar();

			String mType="";
			// The letter goes into the sent line. A type with no case leaves it empty.
			switch (msgType) {
				case INFO:
					mType="I";
					break;
	
				case NORMAL:
					mType="N";
					break;
	
				case ERROR:
					mType="E";
					break;
	
				case DEBUG:
					mType="D";
					break;
	
				case WARN:
					mType="W";
					break;

				case EXCEPTION:
					mType="X";
					break;

				case UP:
					mType="U";
					break;

				default:
					break;
			}

			// Fields are comma-separated: date, time, the caller's class name, then the type
			// letter, "->" and the message.
			String m=sdate.format(cal.getTime())+","+sTime.format(cal.getTime())+","+c.getClass().getName()+","+mType+"->"+msg;
			
			// The length is counted in chars. A message of 4096 or more is replaced by a fixed
			// notice rather than cut short.
			if (m.length()<Ajwip.MAX_UDPSIZE) {
				byte[] data=m.getBytes();
				DatagramPacket p=new DatagramPacket(data, data.length, dst, debugPortNum);
				try {
					dSock.send(p);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				String em="Debug message is greater than "+Ajwip.MAX_UDPSIZE+" bytes.";
				DatagramPacket p=new DatagramPacket(em.getBytes(), em.length(), dst, debugPortNum);
				try {
					dSock.send(p);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static AjwipGlobal getInstance() {
		// The outer check skips locking once the instance exists. The inner check stops two
		// threads that both saw null from each building one.
		if (singleton == null) {
			synchronized (AjwipGlobal.class) {
				if (singleton == null)
					singleton = new AjwipGlobal();
			}
		}

		return singleton;
	}

	public String getAjwipVersion() {
		return jwipVersion;
	}

	// Returns true on failure.
	public boolean copyFile(File in,File out) {
		// Both streams are closed on every path, and the copy moves up to 4096 bytes per read.
		try (FileInputStream fis  = new FileInputStream(in);
			FileOutputStream fos = new FileOutputStream(out)) {
			byte[] buf = new byte[4096];
			int i = 0;
			while ((i = fis.read(buf)) != -1) {
				fos.write(buf, 0, i);
			}
			return false;
			} catch (FileNotFoundException e) {
			e.printStackTrace();
			return true;
			} catch (IOException e) {
			e.printStackTrace();
			return true;
		}
	}
}
