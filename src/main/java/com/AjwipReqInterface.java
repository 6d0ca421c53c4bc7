/*
 * Contract for handlers that accept AjwipInterface objects registered by name.
 */
package com;

public interface AjwipReqInterface {
	public void addInterface(String name, AjwipInterface ji);
}
