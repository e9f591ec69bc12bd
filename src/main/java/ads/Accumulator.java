package ads;

public final class Accumulator {
    public SinkTarget source;
    public boolean done;
    public int count;
    public int total;
    public boolean flag;
    public boolean ready;
    public int limit;

    public Accumulator(SinkTarget sinkTarget) {
        this.source = sinkTarget;
    }

    public final void accumulate(int n) {
        boolean bl = this.flag;
        // The flag is set only while the combined value is exactly 1
        this.flag = 1 == (n | (bl ? 1 : 0));
        this.total += n;
    }
}
