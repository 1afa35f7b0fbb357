/*
 * Event that, when handled, calls navigate on the given NavController with a ScreenStateUpdate(0)
 * and an ImagePicker built from its GuidanceFlowArgs. Equality and the hash depend only on those
 * args, so two events with equal args are interchangeable in sets and comparisons.
 */
package app.generation5

import androidx.navigation.NavController
import app.domain.models.GuidanceFlowArgs

public class OpenImagePicker(guidanceFlowArgs:GuidanceFlowArgs) : BaseEvent()
{
    public val guidanceFlowArgs:GuidanceFlowArgs = guidanceFlowArgs

    public override fun handle(navigation:NavController)
    {
        navigation.navigate(ScreenStateUpdate(0), ImagePicker(this.guidanceFlowArgs))
    }

    public override fun equals(other:Any?):Boolean
    {
        if((this) === other)
        {
            return true
        }
        if((other) !is OpenImagePicker)
        {
            return false
        }
        if((this.guidanceFlowArgs) != (other.guidanceFlowArgs))
        {
            return false
        }
        return true
    }

    public override fun hashCode():Int
    {
        return this.guidanceFlowArgs.hashCode()
    }

    public override fun toString():String
    {
        val builder = StringBuilder()
        builder.append("OpenImagePicker(guidanceFlowArgs=")
        builder.append(this.guidanceFlowArgs)
        builder.append(')')
        return builder.toString()
    }
}
