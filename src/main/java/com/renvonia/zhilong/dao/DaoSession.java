/*
 * Holds the greenDAO session for the search record table. The constructor clones the shared DAO
 * config, sets up its identity scope and builds the DAO. It then registers the DAO for
 * SearchRecordBean, so generic session calls on that entity type reach it.
 */
package com.renvonia.zhilong.dao;

import com.renvonia.zhilong.module.home.bean.SearchRecordBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchRecordBeanDaoConfig;

    private final SearchRecordBeanDao searchRecordBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);
        // Cloning gives this session its own identity scope, apart from other sessions built from
        // the same config map.
        searchRecordBeanDaoConfig = daoConfigMap.get(SearchRecordBeanDao.class).clone();
        searchRecordBeanDaoConfig.initIdentityScope(type);
        searchRecordBeanDao = new SearchRecordBeanDao(searchRecordBeanDaoConfig, this);
        registerDao(SearchRecordBean.class, searchRecordBeanDao);
    }

    /**
     * Only empties the cached entity scope; rows in the database are left as they are.
     */
    public void clear() {
        searchRecordBeanDaoConfig.clearIdentityScope();
    }

    public SearchRecordBeanDao getSearchRecordBeanDao() {
        return searchRecordBeanDao;
    }
    
}
