/*
 * Sets IS_FIRE_TV once at class load, true only when the manufacturer is exactly "Amazon" and the
 * model is exactly AFTM or AFTB.
 */
package ads;

public abstract class AmazonFireTvCheck
  implements RendererComponent
{
  public static final boolean IS_FIRE_TV;

  static
  {
    boolean isFireTv = false;
    if ("Amazon".equals(EventCodes.MANUFACTURER)) {
      String str = EventCodes.MODEL;
      if (("AFTM".equals(str)) || 
        ("AFTB".equals(str)))
      {
    	isFireTv = true;
      }
    }

    IS_FIRE_TV = isFireTv;
  }
}
