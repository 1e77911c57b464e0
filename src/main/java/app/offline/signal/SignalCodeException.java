/*
 * Checked exception that carries an integer code alongside its message.
 */
package app.offline.signal;

public final class SignalCodeException extends Exception
{
    public final int code;

    public SignalCodeException(String message, int code)
    {
        super(message);
        this.code = code;
    }
}
