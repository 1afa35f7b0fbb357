/*
 * Event that, when handled, takes the Context from the NavController and passes the content Uri
 * and analytics params to UiHelpers.shareMedia. Equality covers both fields, and the hash is
 * contentUri's hash times 31 plus the analytics hash.
 */
package app.generation5

import android.net.Uri
import analytics.events.EventParams
import androidx.navigation.NavController
import app.ui3.UiHelpers

public class OpenImageShareSheet(contentUri:Uri, analytics:EventParams) : BaseEvent()
{
    public val analytics:EventParams = analytics

    public val contentUri:Uri = contentUri

    public override fun handle(navigation:NavController)
    {
        // The NavController is used only for its context here; handling this event performs no
        // navigation.
        val context = navigation.context
        UiHelpers.shareMedia(context, this.contentUri, this.analytics)
    }

    public override fun equals(other:Any?):Boolean
    {
        if((this) === other)
        {
            return true
        }
        if((other) !is OpenImageShareSheet)
        {
            return false
        }
        if((this.contentUri) != (other.contentUri))
        {
            return false
        }
        if((this.analytics) != (other.analytics))
        {
            return false
        }
        return true
    }

    public override fun hashCode():Int
    {
        return this.contentUri.hashCode() * 31 + this.analytics.hashCode()
    }

    public override fun toString():String
    {
        val builder = StringBuilder()
        builder.append("OpenImageShareSheet(contentUri=")
        builder.append(this.contentUri)
        builder.append(", analytics=")
        builder.append(this.analytics)
        builder.append(')')
        return builder.toString()
    }
}
