package com;

import enums.ColorEnum;

import java.util.ArrayList;

/**
 * Maps ColorEnum values to "#RRGGBB" strings purely by list position. No names are stored, so the
 * order here is the only link to the enum.
 */
public class AjwipColors {
	/**
	 * Each instance builds its own list of 141 entries in the constructor.
	 */
	ArrayList<String> htmlColors=new ArrayList<String>();

	/**
	 * The order must match ColorEnum.getValue(): entry n is returned for the value n. Inserting,
	 * removing or reordering a line shifts every later colour to the wrong enum value.
	 */
	public AjwipColors() {
		// Entries follow alphabetical colour-name order. The trailing comment names the enum
		// constant that must map to this index.
		htmlColors.add("#F0F8FF");		//-----------ColorEnum AliceBlue
		htmlColors.add("#FAEBD7");		//-----------ColorEnum AntiqueWhite
		// Same hex as Cyan further down. That is harmless for lookup by index, but a reverse
		// lookup from hex would find Aqua first.
		htmlColors.add("#00FFFF");		//-----------ColorEnum Aqua
		htmlColors.add("#7FFFD4");		//-----------ColorEnum Aquamarine
		htmlColors.add("#F0FFFF");		//-----------ColorEnum Azure
		htmlColors.add("#F5F5DC");		//-----------ColorEnum Beige
		htmlColors.add("#FFE4C4");		//-----------ColorEnum Bisque
		htmlColors.add("#000000");		//-----------ColorEnum Black
		htmlColors.add("#FFEBCD");		//-----------ColorEnum BlanchedAlmond
		htmlColors.add("#0000FF");		//-----------ColorEnum Blue
		htmlColors.add("#8A2BE2");		//-----------ColorEnum BlueViolet
		htmlColors.add("#A52A2A");		//-----------ColorEnum Brown
		htmlColors.add("#DEB887");		//-----------ColorEnum BurlyWood
		htmlColors.add("#5F9EA0");		//-----------ColorEnum CadetBlue
		htmlColors.add("#7FFF00");		//-----------ColorEnum Chartreuse
		htmlColors.add("#D2691E");		//-----------ColorEnum Chocolate
		htmlColors.add("#FF7F50");		//-----------ColorEnum Coral
		htmlColors.add("#6495ED");		//-----------ColorEnum CornflowerBlue
		htmlColors.add("#FFF8DC");		//-----------ColorEnum Cornsilk
		htmlColors.add("#DC143C");		//-----------ColorEnum Crimson
		// Duplicates Aqua. It is kept as a separate entry so the indices after it still line up
		// with the enum.
		htmlColors.add("#00FFFF");		//-----------ColorEnum Cyan
		htmlColors.add("#00008B");		//-----------ColorEnum DarkBlue
		htmlColors.add("#008B8B");		//-----------ColorEnum DarkCyan
		htmlColors.add("#B8860B");		//-----------ColorEnum DarkGoldenRod
		htmlColors.add("#A9A9A9");		//-----------ColorEnum DarkGray
		htmlColors.add("#006400");		//-----------ColorEnum DarkGreen
		htmlColors.add("#BDB76B");		//-----------ColorEnum DarkKhaki
		htmlColors.add("#8B008B");		//-----------ColorEnum DarkMagenta
		htmlColors.add("#556B2F");		//-----------ColorEnum DarkOliveGreen
		htmlColors.add("#FF8C00");		//-----------ColorEnum DarkOrange
		htmlColors.add("#9932CC");		//-----------ColorEnum DarkOrchid
		htmlColors.add("#8B0000");		//-----------ColorEnum DarkRed
		htmlColors.add("#E9967A");		//-----------ColorEnum DarkSalmon
		htmlColors.add("#8FBC8F");		//-----------ColorEnum DarkSeaGreen
		htmlColors.add("#483D8B");		//-----------ColorEnum DarkSlateBlue
		htmlColors.add("#2F4F4F");		//-----------ColorEnum DarkSlateGray
		htmlColors.add("#00CED1");		//-----------ColorEnum DarkTurquoise
		htmlColors.add("#9400D3");		//-----------ColorEnum DarkViolet
		htmlColors.add("#FF1493");		//-----------ColorEnum DeepPink
		htmlColors.add("#00BFFF");		//-----------ColorEnum DeepSkyBlue
		htmlColors.add("#696969");		//-----------ColorEnum DimGray
		htmlColors.add("#1E90FF");		//-----------ColorEnum DodgerBlue
		htmlColors.add("#B22222");		//-----------ColorEnum FireBrick
		htmlColors.add("#FFFAF0");		//-----------ColorEnum FloralWhite
		htmlColors.add("#228B22");		//-----------ColorEnum ForestGreen
		// Same hex as Magenta. It is kept so the later indices still line up.
		htmlColors.add("#FF00FF");		//-----------ColorEnum Fuchsia
		htmlColors.add("#DCDCDC");		//-----------ColorEnum Gainsboro
		htmlColors.add("#F8F8FF");		//-----------ColorEnum GhostWhite
		htmlColors.add("#FFD700");		//-----------ColorEnum Gold
		htmlColors.add("#DAA520");		//-----------ColorEnum GoldenRod
		htmlColors.add("#808080");		//-----------ColorEnum Gray
		htmlColors.add("#008000");		//-----------ColorEnum Green
		htmlColors.add("#ADFF2F");		//-----------ColorEnum GreenYellow
		htmlColors.add("#F0FFF0");		//-----------ColorEnum HoneyDew
		htmlColors.add("#FF69B4");		//-----------ColorEnum HotPink
		htmlColors.add("#CD5C5C");		//-----------ColorEnum IndianRed
		htmlColors.add("#4B0082");		//-----------ColorEnum Indigo
		htmlColors.add("#FFFFF0");		//-----------ColorEnum Ivory
		htmlColors.add("#F0E68C");		//-----------ColorEnum Khaki
		htmlColors.add("#E6E6FA");		//-----------ColorEnum Lavender
		htmlColors.add("#FFF0F5");		//-----------ColorEnum LavenderBlush
		htmlColors.add("#7CFC00");		//-----------ColorEnum LawnGreen
		htmlColors.add("#FFFACD");		//-----------ColorEnum LemonChiffon
		htmlColors.add("#ADD8E6");		//-----------ColorEnum LightBlue
		htmlColors.add("#F08080");		//-----------ColorEnum LightCoral
		htmlColors.add("#E0FFFF");		//-----------ColorEnum LightCyan
		htmlColors.add("#FAFAD2");		//-----------ColorEnum LightGoldenRodYellow
		htmlColors.add("#D3D3D3");		//-----------ColorEnum LightGray
		htmlColors.add("#90EE90");		//-----------ColorEnum LightGreen
		htmlColors.add("#FFB6C1");		//-----------ColorEnum LightPink
		htmlColors.add("#FFA07A");		//-----------ColorEnum LightSalmon
		htmlColors.add("#20B2AA");		//-----------ColorEnum LightSeaGreen
		htmlColors.add("#87CEFA");		//-----------ColorEnum LightSkyBlue
		htmlColors.add("#778899");		//-----------ColorEnum LightSlateGray
		htmlColors.add("#B0C4DE");		//-----------ColorEnum LightSteelBlue
		htmlColors.add("#FFFFE0");		//-----------ColorEnum LightYellow
		htmlColors.add("#00FF00");		//-----------ColorEnum Lime
		htmlColors.add("#32CD32");		//-----------ColorEnum LimeGreen
		htmlColors.add("#FAF0E6");		//-----------ColorEnum Linen
		// Duplicates Fuchsia. Removing either one shifts all later colours.
		htmlColors.add("#FF00FF");		//-----------ColorEnum Magenta
		htmlColors.add("#800000");		//-----------ColorEnum Maroon
		htmlColors.add("#66CDAA");		//-----------ColorEnum MediumAquaMarine
		htmlColors.add("#0000CD");		//-----------ColorEnum MediumBlue
		htmlColors.add("#BA55D3");		//-----------ColorEnum MediumOrchid
		htmlColors.add("#9370DB");		//-----------ColorEnum MediumPurple
		htmlColors.add("#3CB371");		//-----------ColorEnum MediumSeaGreen
		htmlColors.add("#7B68EE");		//-----------ColorEnum MediumSlateBlue
		htmlColors.add("#00FA9A");		//-----------ColorEnum MediumSpringGreen
		htmlColors.add("#48D1CC");		//-----------ColorEnum MediumTurquoise
		htmlColors.add("#C71585");		//-----------ColorEnum MediumVioletRed
		htmlColors.add("#191970");		//-----------ColorEnum MidnightBlue
		htmlColors.add("#F5FFFA");		//-----------ColorEnum MintCream
		htmlColors.add("#FFE4E1");		//-----------ColorEnum MistyRose
		htmlColors.add("#FFE4B5");		//-----------ColorEnum Moccasin
		htmlColors.add("#FFDEAD");		//-----------ColorEnum NavajoWhite
		htmlColors.add("#000080");		//-----------ColorEnum Navy
		htmlColors.add("#FDF5E6");		//-----------ColorEnum OldLace
		htmlColors.add("#808000");		//-----------ColorEnum Olive
		htmlColors.add("#6B8E23");		//-----------ColorEnum OliveDrab
		htmlColors.add("#FFA500");		//-----------ColorEnum Orange
		htmlColors.add("#FF4500");		//-----------ColorEnum OrangeRed
		htmlColors.add("#DA70D6");		//-----------ColorEnum Orchid
		htmlColors.add("#EEE8AA");		//-----------ColorEnum PaleGoldenRod
		htmlColors.add("#98FB98");		//-----------ColorEnum PaleGreen
		htmlColors.add("#AFEEEE");		//-----------ColorEnum PaleTurquoise
		htmlColors.add("#DB7093");		//-----------ColorEnum PaleVioletRed
		htmlColors.add("#FFEFD5");		//-----------ColorEnum PapayaWhip
		htmlColors.add("#FFDAB9");		//-----------ColorEnum PeachPuff
		htmlColors.add("#CD853F");		//-----------ColorEnum Peru
		htmlColors.add("#FFC0CB");		//-----------ColorEnum Pink
		htmlColors.add("#DDA0DD");		//-----------ColorEnum Plum
		htmlColors.add("#B0E0E6");		//-----------ColorEnum PowderBlue
		htmlColors.add("#800080");		//-----------ColorEnum Purple
		htmlColors.add("#663399");		//-----------ColorEnum RebeccaPurple
		htmlColors.add("#FF0000");		//-----------ColorEnum Red
		htmlColors.add("#BC8F8F");		//-----------ColorEnum RosyBrown
		htmlColors.add("#4169E1");		//-----------ColorEnum RoyalBlue
		htmlColors.add("#8B4513");		//-----------ColorEnum SaddleBrown
		htmlColors.add("#FA8072");		//-----------ColorEnum Salmon
		htmlColors.add("#F4A460");		//-----------ColorEnum SandyBrown
		htmlColors.add("#2E8B57");		//-----------ColorEnum SeaGreen
		htmlColors.add("#FFF5EE");		//-----------ColorEnum SeaShell
		htmlColors.add("#A0522D");		//-----------ColorEnum Sienna
		htmlColors.add("#C0C0C0");		//-----------ColorEnum Silver
		htmlColors.add("#87CEEB");		//-----------ColorEnum SkyBlue
		htmlColors.add("#6A5ACD");		//-----------ColorEnum SlateBlue
		htmlColors.add("#708090");		//-----------ColorEnum SlateGray
		htmlColors.add("#FFFAFA");		//-----------ColorEnum Snow
		htmlColors.add("#00FF7F");		//-----------ColorEnum SpringGreen
		htmlColors.add("#4682B4");		//-----------ColorEnum SteelBlue
		htmlColors.add("#D2B48C");		//-----------ColorEnum Tan
		htmlColors.add("#008080");		//-----------ColorEnum Teal
		htmlColors.add("#D8BFD8");		//-----------ColorEnum Thistle
		htmlColors.add("#FF6347");		//-----------ColorEnum Tomato
		htmlColors.add("#40E0D0");		//-----------ColorEnum Turquoise
		htmlColors.add("#EE82EE");		//-----------ColorEnum Violet
		htmlColors.add("#F5DEB3");		//-----------ColorEnum Wheat
		htmlColors.add("#FFFFFF");		//-----------ColorEnum White
		htmlColors.add("#F5F5F5");		//-----------ColorEnum WhiteSmoke
		htmlColors.add("#FFFF00");		//-----------ColorEnum Yellow
		htmlColors.add("#9ACD32");		//-----------ColorEnum YellowGreen
	}

	/**
	 * hce must be non-null. A getValue() outside 0..140 makes ArrayList.get throw
	 * IndexOutOfBoundsException.
	 */
	public String getHex(ColorEnum hce) {
		return htmlColors.get(hce.getValue());
	}
}
