package types;

/**
 * AjwipAttr.setDropZone writes these as dropzone="copy", "move" or "link".
 */
public enum DropZoneTypes {
	COPY,
	MOVE,
	LINK;
}
