/*
 * A timeline with zero windows and zero periods; every index-based lookup throws because no index
 * is valid.
 */
package ads;

public final class EmptyTimeline extends FieldType
{

  @Override
  public final int periodCount() { return 0; }

  @Override
  public final int windowCount()
  {
    return 0;
  }

  @Override
  public final int indexOfPeriod(Object paramObject) {
    // No object is ever found, so the result is always -1.
    return -1;
  }

  @Override
  public final Period period(int paramInt, Period period, boolean paramBoolean)
  {
    // Any index is out of range when periodCount is 0.
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final ObjectFactory window(int paramInt, ObjectFactory window, long paramLong)
  {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final Object uidOfPeriod(int paramInt)
  {
    throw new IndexOutOfBoundsException();
  }
}
