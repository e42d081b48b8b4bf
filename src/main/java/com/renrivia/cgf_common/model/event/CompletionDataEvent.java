/*
 * Carries one CompletionDataBean reference; the constructor stores whatever it is given, null
 * included, without checking.
 */
package com.renrivia.cgf_common.model.event;

import com.renrivia.cgf_common.model.bean.CompletionDataBean;

/**
 * 完工提交资料event
 */

public class CompletionDataEvent {
    /**
     * Public, so direct writes and the setter change the same reference.
     */
    public CompletionDataBean completionDataBean;

    public CompletionDataEvent(CompletionDataBean completionDataBean) {
        this.completionDataBean = completionDataBean;
    }

    public CompletionDataBean getCompletionDataBean() {
        return completionDataBean;
    }

    public void setCompletionDataBean(CompletionDataBean completionDataBean) {
        this.completionDataBean = completionDataBean;
    }
}
