/*
 * Abstract database type that declares no members beyond those of BaseDataBase.
 */
package c.plus.plan.common.manager;

import c.plus.plan.common.base.BaseDataBase;

public abstract class CommonDataBase extends BaseDataBase {}
