// Stand-in for Google Play services Tasks' OnCompleteListener.
package c.g.b.b.o;

public interface e_2<T> {
    void onComplete(k<T> task);
}
