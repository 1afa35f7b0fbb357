/*
 * Event value holding one ReportReasonType. Two events are equal exactly when their fields are
 * equal, and the hash is that field's own hash, so the two always agree.
 */
package app.generation5

public class FocusChangedEvent(field:ReportReasonType) : FocusEvent
{
    public val field:ReportReasonType = field

    public override fun equals(other:Any?):Boolean
    {
        if((this) === other)
        {
            return true
        }
        if((other) !is FocusChangedEvent)
        {
            return false
        }
        return this.field == other.field
    }

    public override fun hashCode():Int
    {
        return this.field.hashCode()
    }

    public override fun toString():String
    {
        val builder = StringBuilder()
        builder.append("FocusChanged(field=")
        builder.append(this.field)
        builder.append(')')
        return builder.toString()
    }
}
