// Stand-in for Google Play services Tasks' Task: l() isSuccessful, i() getResult, j(Class) getResult(Class).
package c.g.b.b.o;

public abstract class k<T> {
    public abstract boolean l();

    public abstract T i();

    public abstract <X extends Throwable> T j(Class<X> type) throws X;
}
