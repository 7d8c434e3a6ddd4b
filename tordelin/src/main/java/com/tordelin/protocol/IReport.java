/*
 * Turns one frame reported by a device into a DirectiveTransModel.
 */
package com.tordelin.protocol;

import com.tordelin.model.task.DirectiveTransModel;
import com.tordelin.model.task.internal.StatusLessTask;

public interface IReport {

    DirectiveTransModel decode(StatusLessTask statusLessTask);

}
