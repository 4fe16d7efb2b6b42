package com.oracle.outsidein;

/**
 * Thrown for errors a caller of the library sees.
 */
public class OutsideInException extends Exception
{
	/**
	 * Fixed serial version; change it only when the serialized form of this exception changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Create an exception
	 * @param message what went wrong
	 */
	public OutsideInException(String message)
	{
		super(message);
	}

	/**
	 * Create an exception with its cause
	 * @param message what went wrong
	 * @param cause the underlying error
	 */
	public OutsideInException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
