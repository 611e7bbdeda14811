/*
 * _all, 0, is the binding id that stands for every bindable property.
 */
package brameno.library;

public class BR {
  public static final int _all = 0;
}
