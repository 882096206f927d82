/*
 * Contract for asynchronously fetching an event's vote detail.
 */
package com.didi.sdk.keyreport.userexp.rpc

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

interface IUserEXPRepository {

    /**
     * Returns nothing; the result arrives through callBack.
     */
    fun fetchEventVoteDetail(
        params : HashMap<String, Any>,
        callBack: RpcService.Callback<EventVoteDetail>
    )

}
