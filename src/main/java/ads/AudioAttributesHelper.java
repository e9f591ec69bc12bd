/*
 * Passes a usage value to an AudioAttributes.Builder through AttributesCalls.setUsage and does
 * nothing else.
 */
package ads;

import android.media.AudioAttributes;

import audio.AttributesCalls;

public abstract class AudioAttributesHelper
{
  public static void setUsage(AudioAttributes.Builder builder, int usage)
  {
    AttributesCalls.setUsage(builder, usage);
  }
}
