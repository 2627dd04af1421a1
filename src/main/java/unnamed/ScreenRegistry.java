/*
 * Builds the app's Screen objects: each getter returns a Screen whose createFragment supplies a
 * Fragment, whose getScreenKey names it and whose getClearContainer is false in every case. One
 * eagerly created registry backs all calls, and the static gen methods only forward to it. Screens
 * without arguments are mostly built once and kept in public fields (user info uses screenCache
 * instead), while screens with arguments capture them in a new anonymous Screen per call.
 * getScreen maps a key back to argument-free screens, and the registry also stores selection state
 * such as user, department, organisation, contract type and message group.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.dg.vivhapp.bean.vo.DeptUserOrgVo;
import com.dg.vivhapp.bean.vo.PushGroupMsgVo;
import com.dg.vivhapp.ui.contract.CollectContractListFragment;
import com.dg.vivhapp.ui.contract.ContractDetailListFragment;
import com.dg.vivhapp.ui.contract.ContractListFragment;
import com.dg.vivhapp.ui.contract.PersonFragment;
import com.dg.vivhapp.ui.contract.SearchPersonFragment;
import com.dg.vivhapp.ui.dashboard.DashboardFragment;
import com.dg.vivhapp.ui.home.HomeFragment;
import com.dg.vivhapp.ui.home.SearchFragment;
import com.dg.vivhapp.ui.login.fragments.AddServerFragment;
import com.dg.vivhapp.ui.login.fragments.LoginFragment;
import com.dg.vivhapp.ui.login.fragments.RegisterFragment;
import com.dg.vivhapp.ui.login.fragments.SearchCompanyFragment;
import com.dg.vivhapp.ui.login.fragments.SearchOutCompanyFragment;
import com.dg.vivhapp.ui.login.fragments.SetOutPermissionFragment;
import com.dg.vivhapp.ui.login.fragments.SetServerFragment;
import com.dg.vivhapp.ui.mine.ChangePwdFragment;
import com.dg.vivhapp.ui.mine.MineFragment;
import com.dg.vivhapp.ui.mine.MyInfoFragment;
import com.dg.vivhapp.ui.mine.ReportFragment;
import com.dg.vivhapp.ui.mine.SettingFragment;
import com.dg.vivhapp.ui.mine.UpdateFragment;
import com.dg.vivhapp.ui.mine.WorkOrderFragment;
import com.dg.vivhapp.ui.msg.MsgDetailContentFragment;
import com.dg.vivhapp.ui.msg.MsgDetailFragment;
import com.dg.vivhapp.ui.msg.MsgListFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 页面注册&页面管理类
 */
public class ScreenRegistry {
/**
 * Created when the class is initialised and returned by getInstance; the constructor is private
 * and the class makes no other instance, so this is the only registry.
 */
public static ScreenRegistry instance=new ScreenRegistry();
    // Copies String, Integer, Long and Boolean values into a Bundle; other types are skipped
    private Bundle genBundle(Map<String, Object> param) {
        Bundle bundle = new Bundle();
        // A null value fails every instanceof test, so its key is left out of the Bundle rather
        // than stored as null. Example: {param1="abc", n=3, f=1.5f} yields param1 as a String and
        // n as an int, and f is dropped.
        for (String key : param.keySet()) {
            Object value = param.get(key);
            if (value instanceof String) {
                bundle.putString(key, (String) value);
                continue;
            }
            // Integer and Long stay distinct, so readers must use the matching getter: a value
            // stored by putLong is not returned by Bundle.getInt, which falls back to its default.
            if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
                continue;
            }
            if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
                continue;
            }
            if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            }
        }
        return bundle;
    }

    /**
     * Forwards to the singleton; once the about screen exists, every call returns that same Screen
     * object.
     */
    public static Screen genAboutScreen() {
        return getInstance().getAboutScreen();
    }

    /**
     * Unlike most gen methods this yields a new Screen per call, built by the private
     * getAddServerScreen.
     */
    public static Screen genAddServerScreen() {
        return getInstance().getAddServerScreen();
    }

    /**
     * Returns the cached applet management screen, the same one getScreen gives for
     * "applet_manage".
     */
    public static Screen genAppletManageScreen() {
        return getInstance().getAppletManageScreen();
    }

    /**
     * 根据 key 生成页面,其 Fragment 为 null
     */

    public static Screen genScreen(final String screenKey, final Map<String, Object> param) {
        return new Screen() {
            public Fragment createFragment(FragmentFactory screenContext) {
                Fragment target = null;
                // A String switch throws NullPointerException on a null selector, so with a null
                // screenKey the failure surfaces when createFragment runs, not when genScreen
                // returns.
                switch (screenKey) {
                    default:
                        break;
                }
                return target;
            }

            @Override
            public boolean getClearContainer() {
                return false;
            }

            public String getScreenKey() {
                return screenKey;
            }

        };
    }


    /**
     * Filled lazily by getHomeScreen and public, so other code may read it directly; it stays null
     * until the first getHomeScreen or getScreen("home") call, and setting it back to null makes
     * the next call build a fresh Screen.
     */
    public Screen homeScreen;

    /**
     * No caching here: each call creates a Screen bound to code; see getDashScreen for where code
     * ends up.
     */
    public static Screen genDashboardScreen(String code) {
        return getInstance().getDashScreen(code);
    }


    public  Screen getLoginScreen() {
        // The first call builds the Screen and stores it, later calls return the stored one. The
        // Fragment is not cached: createFragment constructs a new LoginFragment on every
        // invocation.
        if (null == loginScreen) {
            loginScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return new LoginFragment();
                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "login";
                }


            };

        }
        return this.loginScreen;
    }


    public  Screen getAppletManageScreen() {
        // Same build-once rule as the login screen; the field it fills is declared at the end of
        // the class, which Java allows.
        if (null == appletManageScreen) {
            appletManageScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return AppletManageFragment.newInstance("", "");
                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "applet_manage";
                }


            };

        }
        return this.appletManageScreen;
    }

    public Screen loginScreen;
    public Screen guideScreen;

    public  Screen getGuideScreen() {
        // Cached guide screen; GuideFragment.newInstance is called afresh each time createFragment
        // runs.
        if (null == guideScreen) {
            guideScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return GuideFragment.newInstance();
                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "guide";
                }


            };

        }
        return this.guideScreen;
    }

    public Screen loadingScreen;

    public  Screen getLoadingScreen() {
        // Cached; the factory receives two empty strings, the same call shape several fragments in
        // this registry use.
        if (null == loadingScreen) {
            loadingScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return LoadingFragment.newInstance("", "");
                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "loading";
                }


            };

        }
        return this.loadingScreen;
    }

    public Screen getUpdateScreen() {
        // Cached in updateScreen, which is declared further down next to getScreen;
        // getScreen("update") returns this same object.
        if (null == updateScreen) {
            updateScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return UpdateFragment.newInstance();
                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "update";
                }


            };

        }
        return this.updateScreen;
    }

    /**
     * Holds only the user info Screen, under "user_info". Because WeakHashMap may drop an entry
     * once its key is no longer strongly reachable, getUserInfoScreen treats every lookup as
     * possibly missing.
     */
    public WeakHashMap<String, Screen> screenCache = new WeakHashMap<>();
    public  Screen getUserInfoScreen() {
        Screen scr = screenCache.get("user_info");
        // On a miss, whether first use or after the entry was cleared, a new Screen is built and
        // stored, so the method never returns null.
        if (null == scr) {
            scr = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return new MyInfoFragment();
                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "user_info";
                }


            };
            screenCache.put("user_info", scr);

        }
        return scr;
    }



    /**
     * Not cached: every call captures title and content in a new Screen, and createFragment passes
     * both unchanged to MsgDetailFragment.newInstance each time it runs. getScreen cannot reach
     * this screen, since "msg_detail" has no case there.
     */
    public  Screen getMsgDetailScreen(final String title, final String content) {

        return new Screen() {
            @Override
            public Fragment createFragment(FragmentFactory screenContext) {
                return MsgDetailFragment.newInstance(title, content);
            }

            public boolean getClearContainer() {

                return false;
            }

            public String getScreenKey() {
                return "msg_detail";
            }


        };


    }

    /**
     * Forwards to getUserInfoScreen, so it shares the screenCache entry with
     * getScreen("user_info").
     */
    public static Screen genUserInfoScreen() {
        return getInstance().getUserInfoScreen();
    }

    /**
     * A new Screen per call. Inside createFragment a fresh Bundle is filled with url under "url"
     * and name under "title", so each WebFragment gets its own arguments object while every
     * fragment from this Screen sees the same two values.
     */
    public Screen getWebScreen(final String url,final String name) {
        return new Screen() {
            @Override
            public Fragment createFragment(FragmentFactory screenContext) {
                Fragment fragment = new WebFragment();
                Bundle args = new Bundle();
                args.putString("url", url);
                args.putString("title", name);

                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public boolean getClearContainer() {
                return false;
            }

            @Override
            public String getScreenKey() {
                return "web";
            }

        };
    }

    /**
     * 创建首页
     *
     * @return 首页实例
     */
    public Screen getHomeScreen() {
        if (null == homeScreen) {
            homeScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return new HomeFragment();
                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "home";
                }


            };
        }
        return this.homeScreen;
    }

    public Screen mineScreen;

    public  Screen getMineScreen() {
        if (null == mineScreen) {
            mineScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return new MineFragment();

                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "mine";
                }


            };

        }
        return this.mineScreen;
    }

    public Screen msgScreen;

    /**
     * Cached under key "msg" but builds MsgSettingFragment, the same fragment type
     * getMsgSettingScreen uses with key "msg_setting"; only this cached one is reachable through
     * getScreen.
     */
    public  Screen getMsgScreen() {
        if (null == msgScreen) {
            msgScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return MsgSettingFragment.newInstance();

                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "msg";
                }


            };

        }
        return this.msgScreen;
    }

    public Screen personalScreen;

    public  Screen getPersonalScreen() {
        // Cached personal screen. Its key "personal" is also reported by the Screen from
        // getPersonScreen, which builds PersonFragment instead; getScreen("personal") resolves to
        // this one.
        if (null == personalScreen) {
            personalScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return PersonalFragment.newInstance("", "");
                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "personal";
                }


            };

        }
        return this.personalScreen;
    }

    public static Screen genServerScreen() {
        return getInstance().getServerScreen();
    }

    /**
     * Private; reached through genServerScreen. Each call gives a new Screen around
     * SetServerFragment reporting key "add_server", while getAddServerScreen reports "get_server".
     */
    private Screen getServerScreen() {
        return new Screen() {
            @Override
            public Fragment createFragment(FragmentFactory screenContext) {
                return SetServerFragment.newInstance("", "");
            }

            public boolean getClearContainer() {

                return false;
            }

            public String getScreenKey() {
                return "add_server";
            }


        };
    }




    /**
     * Returns the cached personal screen, not the per-person screen that genPersonScreen builds.
     */
    public static Screen genPersonalScreen() {
        return getInstance().getPersonalScreen();
    }


    public  Screen getContractListScreen() {
        // Built once; ContractListFragment.newInstance receives two empty strings on every
        // createFragment call.
        if (null == contractListScreen) {
            contractListScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return ContractListFragment.newInstance("", "");
                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "contract_list";
                }


            };


        }
        return this.contractListScreen;
    }

    /**
     * Overload choice follows the argument's static type: getContractDetailListScreen(2) takes the
     * int path with code "", and getContractDetailListScreen("A1") the String path with type 0.
     */
    public static Screen getContractDetailListScreen(String code) {
        return getInstance().getContractListDetailScreen(code);
    }

    public static Screen getContractDetailListScreen(int contractType) {
        return getInstance().getContractListDetailScreen(contractType);
    }

    /**
     * Uses a fixed type of 0 with the given code. Both overloads report "contract_list_detail", so
     * the key alone does not show which arguments a screen carries, and getScreen has no case for
     * it.
     */
    public Screen getContractListDetailScreen(final String code) {

        return new Screen() {
            @Override
            public Fragment createFragment(FragmentFactory screenContext) {
                return ContractDetailListFragment.newInstance(0,code);
            }

            public boolean getClearContainer() {

                return false;
            }

            public String getScreenKey() {
                return "contract_list_detail";
            }


        };


    }
    /**
     * Mirror of the String overload: the type is captured and the code is passed as an empty
     * string.
     */
    public Screen getContractListDetailScreen(final int contractType) {
        return new Screen() {
            @Override
            public Fragment createFragment(FragmentFactory screenContext) {
                return ContractDetailListFragment.newInstance(contractType, "");
            }

            public boolean getClearContainer() {

                return false;
            }

            public String getScreenKey() {
                return "contract_list_detail";
            }


        };

    }

    public  Screen getSettingScreen(){
        // Cached; the same object is returned by getSettingScreen, genSettingScreen and
        // getScreen("setting").
        if (null == settingScreen) {
            settingScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return SettingFragment.newInstance();
                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "setting";
                }


            };


        }
        return this.settingScreen;
    }
    public Screen settingScreen;
    /**
     * No field backs this screen, so getThemeScreen, genThemeScreen and getScreen("theme") each
     * produce a different Screen object with the same key.
     */
    public  Screen getThemeScreen() {

        return new Screen() {
            @Override
            public Fragment createFragment(FragmentFactory screenContext) {
                return ThemeFragment.newInstance("", "");
            }

            public boolean getClearContainer() {

                return false;
            }

            public String getScreenKey() {
                return "theme";
            }


        };

    }

    public static Screen genThemeScreen() {
        return getInstance().getThemeScreen();
    }
    /**
     * Private, and within this class only genReportScreen calls it; each call builds a new Screen.
     */
    private  Screen getReportScreen() {

        return new Screen() {
            @Override
            public Fragment createFragment(FragmentFactory screenContext) {
                return ReportFragment.newInstance("","");
            }

            public boolean getClearContainer() {

                return false;
            }

            public String getScreenKey() {
                return "report";
            }


        };

    }

    public static Screen genReportScreen() {
        return getInstance().getReportScreen();
    }

    /**
     * The map is captured by reference and converted by genBundle only when createFragment runs,
     * so the fragment's arguments reflect the map's contents at that moment, not at this call.
     */
    private Screen getMsgDetailContentScreen(final Map<String, Object> param) {

        return new Screen() {
            @Override
            public Fragment createFragment(FragmentFactory screenContext) {
                Fragment fragment = new MsgDetailContentFragment();
                fragment.setArguments(genBundle(param));
                return fragment;
            }

            public boolean getClearContainer() {

                return false;
            }

            public String getScreenKey() {
                return "msg_detail_content";
            }
        };


    }


    /**
     * Example: genMsgDetailContentScreen("42") gives fragments whose arguments hold the String
     * "42" under "param1"; passing null leaves "param1" out, since genBundle drops null values.
     */
    public static Screen genMsgDetailContentScreen(String key) {
        Map<String, Object> param = new HashMap<>();
        param.put("param1", key);
        return getInstance().getMsgDetailContentScreen(param);
    }

    public static Screen genMsgDetailScreen(String title, String content) {
        return getInstance().getMsgDetailScreen(title, content);

    }

    public static Screen genSettingScreen() {
        return getInstance().getSettingScreen();
    }

    /**
     * Forwards to the cached collect-contract-list screen, the same object
     * getScreen("collect_contract_list") returns.
     */
    public static Screen genCollectContractList() {
        return getInstance().getCollectContractListScreen();
    }

    public static Screen genMsgSettingScreen() {
        return getInstance().getMsgSettingScreen();
    }

    /**
     * Private and uncached; a new Screen per call, keyed "msg_setting", building the same fragment
     * type as the cached "msg" screen.
     */
    private Screen getMsgSettingScreen() {
        return new Screen() {
            @Override
            public Fragment createFragment(FragmentFactory screenContext) {
                return MsgSettingFragment.newInstance();
            }

            public boolean getClearContainer() {

                return false;
            }

            public String getScreenKey() {
                return "msg_setting";
            }


        };

    }

    /**
     * Returns the eagerly created registry; every static gen method reaches the screens through
     * this call.
     */
    public  static ScreenRegistry getInstance() {
        return instance;
    }

    /**
     * Empty; all state starts at field defaults: each cached screen null, contractType 0 and the
     * selection fields null.
     */
    private ScreenRegistry() {

    }

    public  Screen getCollectFaceScreen() {
        // Cached; the field it fills is declared far below, next to qrCodeScreen.
        if (null == collectFaceScreen) {
            collectFaceScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return CollectFaceFragment.newInstance("","");
                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "collect_face";
                }


            };

        }
        return this.collectFaceScreen;
    }

    public Screen searchCompanyScreen;

    public  Screen getSearchCompanyScreen() {
        // Cached search company screen, also returned by getScreen("search_company").
        if (null == searchCompanyScreen) {
            searchCompanyScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return SearchCompanyFragment.newInstance("", "");
                }

            public boolean getClearContainer(){
                    return false;
            }

                @Override
                public String getScreenKey() {
                    return "search_company";
                }


            };

        }
        return this.searchCompanyScreen;
    }

    public static Screen genOutCompanyScreen(){
        return getInstance().getOutCompanyScreen();
    }

    /**
     * Private, reached only through genOutCompanyScreen; each call builds a new Screen that
     * constructs SearchOutCompanyFragment directly.
     */
    private Screen getOutCompanyScreen() {
        return new Screen() {
            @Override
            public Fragment createFragment(FragmentFactory screenContext) {
                return new SearchOutCompanyFragment();
            }

            public boolean getClearContainer(){
            return false;
        }

            @Override
            public String getScreenKey() {
                return "out_company";
            }
        };
    }

    public static Screen genPersonScreen(final DeptUserOrgVo.UserVo person){
       return getInstance().getPersonScreen(person);
    }

    /**
     * New Screen per call. The UserVo is captured by reference and passed, with an empty second
     * argument, to PersonFragment.newInstance each time createFragment runs, so changes to that
     * object are seen by fragments created afterwards.
     */
    public Screen getPersonScreen(final DeptUserOrgVo.UserVo person){
        return new Screen() {
            @Override
            public Fragment createFragment(FragmentFactory screenContext) {
                return PersonFragment.newInstance(person,"");
            }

            public boolean getClearContainer(){
                return false;
            }

            @Override
            public String getScreenKey() {
                return "personal";
            }
        };
    }



    public  Screen getSearchPersonScreen() {
        // Cached; genSearchPersonScreen and getScreen("search_person") return this same object.
        if (null == searchPersonScreen) {
            searchPersonScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return SearchPersonFragment.newInstance("", "");
                }

                public boolean getClearContainer(){
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "search_person";
                }


            };

        }
        return this.searchPersonScreen;
    }
    public static Screen genOutPermissionScreen(){
        return getInstance().getOutPermissionScreen();
    }

    /**
     * Private and uncached, reached through genOutPermissionScreen; SetOutPermissionFragment is
     * constructed directly.
     */
    private Screen getOutPermissionScreen() {
        return new Screen() {
            @Override
            public Fragment createFragment(FragmentFactory screenContext) {
                return new SetOutPermissionFragment();
            }

            public boolean getClearContainer(){
                return false;
            }

            @Override
            public String getScreenKey() {
                return "out_permission";
            }
        };
    }

    public static Screen genSearchPersonScreen(){
       return getInstance().getSearchPersonScreen();
    }


    /**
     * New Screen per call. code is stored as the String argument "screen" in a Bundle created
     * inside createFragment; a null code is stored as null under that key.
     */
    public Screen getDashScreen(final String code) {
        return new Screen() {
            public Fragment createFragment(FragmentFactory screenContext) {
                Fragment dashBoardFragment = new DashboardFragment();
                Bundle bundle = new Bundle();
                bundle.putString("screen", code);
                dashBoardFragment.setArguments(bundle);
                return dashBoardFragment;
            }

            public boolean getClearContainer() {
                return false;
            }

            public String getScreenKey() {
                return "dash";
            }
        };


    }

    public static Screen genRegisterScreen() {
        return getInstance().getRegisterScreen();
    }

    /**
     * Private and uncached, reached through genRegisterScreen.
     */
    private Screen getRegisterScreen() {
        return new Screen() {
            @Override
            public Fragment createFragment(FragmentFactory screenContext) {
                return new RegisterFragment();
            }

            public boolean getClearContainer() {
                return false;
            }

            @Override
            public String getScreenKey() {
                return "register";
            }
        };
    }




    public Screen changePwdScreen;

    public static Screen genPwdScreen(){
        return getInstance().getChangePwdScreen();
    }

    /**
     * Built once; genPwdScreen and getScreen("change_pwd") both return this object.
     */
    public Screen getChangePwdScreen() {
        if (changePwdScreen == null) {
            changePwdScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return ChangePwdFragment.newInstance();
                }

                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "change_pwd";
                }


            };
        }
        return changePwdScreen;
    }

/**
 * Private; used only by genAddServerScreen. Returns a new Screen on each call, with key
 * "get_server".
 */
private Screen getAddServerScreen() {
        return new Screen() {
        @Override
        public Fragment createFragment(FragmentFactory screenContext) {
                return AddServerFragment.newInstance("","");
        }

    public boolean getClearContainer() {

        return false;
    }

        public String getScreenKey() {
                return "get_server";
        }


        };
        }

    public static Screen genLoginScreen(){
        return getInstance().getLoginScreen();
    }

    public Screen getWorkOrderScreen() {
        // Cached work order screen; workOrderScreen is declared near the end of the class.
        if (null == workOrderScreen) {
            workOrderScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return WorkOrderFragment.newInstance();
                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "work_order";
                }


            };
        }
        return workOrderScreen;
    }


    /**
     * Selection state kept on the singleton and read back through getMsgGroup; no screen built
     * here uses it.
     */
    public PushGroupMsgVo msgGroup;

    public Screen getCollectContractListScreen() {
        if (collectContractListScreen == null) {
            collectContractListScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return CollectContractListFragment.newInstance("", "");
                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "collect_contract_list";
                }
            };
        }
        return collectContractListScreen;
    }

    /**
     * Written by setContractInfo and read by getDeptUserVo; null until set, and holds only the
     * latest DeptVo passed.
     */
    public DeptUserOrgVo.DeptVo deptUser;

    public void setContractInfo(DeptUserOrgVo.DeptVo vo){
        deptUser=vo;
    }

    public DeptUserOrgVo.DeptVo getDeptUserVo(){
        return deptUser;
    }

    /**
     * Another shared holder: setUser overwrites it and getUser returns it, with no check on null.
     */
    public DeptUserOrgVo.UserVo user;

    public DeptUserOrgVo.UserVo getUser() {
        return user;
    }

    public void setUser(DeptUserOrgVo.UserVo user) {
        this.user = user;
    }

    public Screen collectFaceScreen;
    public Screen qrCodeScreen;

    public Screen getQrCodeScreen(){
        // Cached; a new QrCodeFragment is made on each createFragment call while this Screen is
        // reused.
        if(null == qrCodeScreen){
            qrCodeScreen = new Screen(){
                public Fragment createFragment(FragmentFactory screenContext) {
                    return new QrCodeFragment();
                }

                public boolean getClearContainer() {

                    return false;
                }

                public String getScreenKey() {
                    return "qr_code";
                }
            };
        }
        return this.qrCodeScreen;
    }

    public Screen updateScreen;

    // 通过 key来获取 Screen
    public Screen getScreen(String key) {
        // Only screens without arguments are listed, and each case returns a Screen whose
        // getScreenKey equals the case label. Keys such as "web", "dash" or "msg_detail", and any
        // unknown key, fall to default and yield null; a null key throws NullPointerException from
        // the String switch.
        switch(key) {

            case "home":
                return getHomeScreen();
            case "login":
                return getLoginScreen();
            case "setting":
                return getSettingScreen();
            case "user_info":
                return getUserInfoScreen();
            case "msg":
                return getMsgScreen();
            case "mine":
                return getMineScreen();
            case "search":
                return getSearchScreen();
            case "guide":
                return getGuideScreen();
            case "loading":
                return getLoadingScreen();
            case "about":
                return getAboutScreen();
            case "work_order":
                return getWorkOrderScreen();
            case "update":
                return getUpdateScreen();
            case "personal":
                return getPersonalScreen();
            case "qr_code":
                return getQrCodeScreen();
            // The only case here that returns a new Screen on every lookup; the others hand back a
            // stored one.
            case "theme":
                return getThemeScreen();
            case "change_pwd":
                return getChangePwdScreen();
            case "msg_list":
                return getMsgListScreen();
            case "search_company":
                return getSearchCompanyScreen();
            case "contract_list":
                return getContractListScreen();
            case "search_person":
                return getSearchPersonScreen();
            case "applet_manage":
                return getAppletManageScreen();
            case "collect_face":
                return getCollectFaceScreen();
            case "collect_contract_list":
                return getCollectContractListScreen();

            default:
                return null;
        }
    }
    public Screen contractListScreen;
    public Screen collectContractListScreen;
    public Screen searchScreen;
    public Screen getSearchScreen(){
        // Cached search screen; getScreen("search") returns the same object.
        if(null == searchScreen){

            this.searchScreen = new Screen(){
                public Fragment createFragment(FragmentFactory screenContext) {
                    return SearchFragment.newInstance();
                }

                public boolean getClearContainer() {

                    return false;
                }

                public String getScreenKey() {
                    return "search";
                }
            };

        }
        return searchScreen;
    }
    public Screen searchPersonScreen;

    public Screen msgListScreen;

    public Screen getMsgListScreen() {
        // Built once; reachable as "msg_list" through getScreen, with no static gen method for it
        // here.
        if (msgListScreen == null) {
            msgListScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return MsgListFragment.newInstance("", "");
                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "msg_list";
                }


            };

        }
        return msgListScreen;
    }
    public Screen getAboutScreen() {
        // Cached; both genAboutScreen and getScreen("about") return this instance once it exists.
        if (aboutScreen == null) {
            aboutScreen = new Screen() {
                @Override
                public Fragment createFragment(FragmentFactory screenContext) {
                    return new AboutFragment();
                }

                @Override
                public boolean getClearContainer() {
                    return false;
                }

                @Override
                public String getScreenKey() {
                    return "about";
                }


            };
        }
        return aboutScreen;
    }

    public Screen aboutScreen;

    public Screen workOrderScreen;

    /**
     * contractType is a plain int, 0 until setContractType runs; nothing in this class feeds it
     * into getContractListDetailScreen, which takes its type as an argument.
     */
    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public int contractType;

    /**
     * org is null until setOrg is called; like the other selection fields it is shared by everyone
     * holding the singleton.
     */
    public DeptUserOrgVo.OrgVo getOrg() {
        return org;
    }

    public void setOrg(DeptUserOrgVo.OrgVo org) {
        this.org = org;
    }

    public DeptUserOrgVo.OrgVo org;

    public PushGroupMsgVo getMsgGroup() {
        return msgGroup;
    }

    public void setMsgGroup(PushGroupMsgVo msgGroup) {
        this.msgGroup = msgGroup;
    }
    public Screen appletManageScreen;
}
