/*
 * Gives a UserExpCommentRepository for a context through one shared locator object that is made on
 * first use.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.rpc.UserExpCommentRepository

abstract class UserExpCommentServiceLocator {

    /**
     * 获取 UserExpCommentRepository 对象(核心依赖)
     */
    abstract fun getCommentRepository(context: Context): UserExpCommentRepository

    companion object {
        /**
         * Assigned only inside getInstance and never cleared, so the first CommentServiceLocator
         * lasts for the whole process.
         */
        private var instance : UserExpCommentServiceLocator? = null

        /**
         * The first call creates a CommentServiceLocator and stores it, and later calls return
         * that same object.
         */
        fun getInstance() = instance ?: CommentServiceLocator().also {
            instance = it
        }
    }
}
