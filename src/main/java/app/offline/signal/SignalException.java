/*
 * Checked exception carrying only a message, with no cause or code.
 */
package app.offline.signal;

public final class SignalException extends Exception
{
    public SignalException(String message)
    {
        super(message);
    }
}
