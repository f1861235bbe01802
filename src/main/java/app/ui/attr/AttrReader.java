/*
 * Wraps an Android TypedArray so styled attributes are read with fallback defaults through one
 * object. Each read passes straight to the array, and recycle should be the last call, since a
 * recycled TypedArray must not be read.
 */
package app.ui.attr;

import android.content.res.TypedArray;

public class AttrReader {

  public TypedArray typedArray;

  public AttrReader(TypedArray typedArray) {
    this.typedArray = typedArray;
  }

  public static AttrReader wrap(TypedArray typedArray) {
    return new AttrReader(typedArray);
  }

  public int readColor(int index, int defaultColor) {
    return typedArray.getColor(index, defaultColor);
  }

  public int readInt(int index, int defValue) {
    return typedArray.getInt(index, defValue);
  }

  public int readResourceId(int index, int defValue) {
    return typedArray.getResourceId(index, defValue);
  }

  /**
   * getString returns null when the attribute is absent, so defValue is used in that case.
   */
  public String readString(int index, String defValue) {
    String value = typedArray.getString(index);
    if (value != null) {
      return value;
    } else {
      return defValue;
    }
  }

  public void recycle() {
    typedArray.recycle();
  }
}
