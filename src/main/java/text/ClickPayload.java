/*
 * Mutable holder whose payload field carries any object; ImageSpanMovement stores the tapped spans
 * here.
 */
package text;

public final class ClickPayload
{
	public Object payload;

	public ClickPayload() { }
}
