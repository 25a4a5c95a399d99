/*
 * Holds one public static array, attrIds, of thirteen integer ids in a fixed order.
 */
package ui.attributes;

public abstract class ThemeAttrs {
   public static final int[] attrIds = new int[]{
      16843071,
      16843072,
      2130968776,
      2130968777,
      2130968778,
      2130968780,
      2130968781,
      2130968782,
      2130968944,
      2130968945,
      2130968947,
      2130968948,
      2130968950
   };
}
